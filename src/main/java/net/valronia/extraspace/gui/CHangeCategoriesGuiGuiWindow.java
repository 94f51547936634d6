/*
 * Client screen where a player edits six category names in text fields laid out as two columns of
 * three, with a save button between the columns. Init builds the fields, publishes each one in
 * CHangeCategoriesGuiGui.guistate under the keys text:cat1 to text:cat6, and wires the button.
 * Drawing, ticking and key handling then pass through to the fields in the same cat1-to-cat6
 * order. Pressing save sends button id 0 with the stored x, y, z to the server and also runs the
 * same action on this side for the stored entity. Key repeat is switched on at init and off again
 * when the screen closes.
 */
package net.valronia.extraspace.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.valronia.extraspace.ExtraspaceMod;

import org.lwjgl.opengl.GL11;

@OnlyIn(Dist.CLIENT)
public class CHangeCategoriesGuiGuiWindow extends ContainerScreen<CHangeCategoriesGuiGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container and passed unchanged in the save message; entity is used only for
	 * the local action.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Assigned only in init, so these must not be used before init has run.
	 */
	TextFieldWidget cat1;
	TextFieldWidget cat2;
	TextFieldWidget cat3;
	TextFieldWidget cat4;
	TextFieldWidget cat5;
	TextFieldWidget cat6;
	public CHangeCategoriesGuiGuiWindow(CHangeCategoriesGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The window is 400 wide and 215 tall, and the library centres it with these sizes to get
		// the left and top offsets used below; on a 480-wide screen the left offset is (480 - 400)
		// / 2 = 40.
		this.field_146999_f = 400;
		this.field_147000_g = 215;
	}

	/**
	 * Draws the dimmed backdrop, then the container through the superclass, then the hovered-slot
	 * tooltip, then the six fields last so they sit on top. The fields are only added as children
	 * for input, not as buttons, so nothing else draws them.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		cat1.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		cat2.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		cat3.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		cat4.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		cat5.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		cat6.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	/**
	 * Resets the colour before binding the texture, then draws its full 400x237 region starting 10
	 * px above the top offset, so the image covers from -10 to 227 relative to the window top.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("extraspace:textures/extraspacebiggui.png"));
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r - 10, 0, 0, 400, 237, 400, 237);
	}

	/**
	 * Escape closes the screen at once. Any other key goes to the first focused field in
	 * cat1-to-cat6 order, and that field's result is returned, so while a field has focus the
	 * superclass never sees the key.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		if (cat1.func_230999_j_())
			return cat1.func_231046_a_(key, b, c);
		if (cat2.func_230999_j_())
			return cat2.func_231046_a_(key, b, c);
		if (cat3.func_230999_j_())
			return cat3.func_231046_a_(key, b, c);
		if (cat4.func_230999_j_())
			return cat4.func_231046_a_(key, b, c);
		if (cat5.func_230999_j_())
			return cat5.func_231046_a_(key, b, c);
		if (cat6.func_230999_j_())
			return cat6.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Gives each field its per-tick update after the screen's own.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		cat1.func_146178_a();
		cat2.func_146178_a();
		cat3.func_146178_a();
		cat4.func_146178_a();
		cat5.func_146178_a();
		cat6.func_146178_a();
	}

	/**
	 * Shows the current text of each field as a label, and the label follows edits on the next
	 * frame. Coordinates here are relative to the window's top-left corner, whereas the fields add
	 * the left and top offsets themselves.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, cat1.func_146179_b(), 10, -4, -1);
		this.field_230712_o_.func_238421_b_(ms, cat2.func_146179_b(), 262, -4, -1);
		this.field_230712_o_.func_238421_b_(ms, cat3.func_146179_b(), 10, 49, -1);
		this.field_230712_o_.func_238421_b_(ms, cat5.func_146179_b(), 10, 139, -1);
		this.field_230712_o_.func_238421_b_(ms, cat4.func_146179_b(), 262, 49, -1);
		this.field_230712_o_.func_238421_b_(ms, cat6.func_146179_b(), 298, 139, -1);
	}

	/**
	 * Turns key repeat back off, undoing the call in init.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs on every init, including after a resize. Each run rebuilds all six fields empty and
	 * replaces their guistate entries with the new widgets.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Fields are 120x20, in columns at x offsets 10 and 262 and rows at y offsets 13, 58 and
		// 157; cat2, for example, spans x 262 to 382, inside the 400 width.
		cat1 = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 10, this.field_147009_r + 13, 120, 20,
				new StringTextComponent(""));
		CHangeCategoriesGuiGui.guistate.put("text:cat1", cat1);
		// Raises the length limit to 32767 characters. Adding the field to the children list is
		// what gives it mouse clicks and focus.
		cat1.func_146203_f(32767);
		this.field_230705_e_.add(this.cat1);
		cat2 = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 262, this.field_147009_r + 13, 120, 20,
				new StringTextComponent(""));
		CHangeCategoriesGuiGui.guistate.put("text:cat2", cat2);
		cat2.func_146203_f(32767);
		this.field_230705_e_.add(this.cat2);
		cat3 = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 10, this.field_147009_r + 58, 120, 20,
				new StringTextComponent(""));
		CHangeCategoriesGuiGui.guistate.put("text:cat3", cat3);
		cat3.func_146203_f(32767);
		this.field_230705_e_.add(this.cat3);
		cat4 = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 262, this.field_147009_r + 58, 120, 20,
				new StringTextComponent(""));
		CHangeCategoriesGuiGui.guistate.put("text:cat4", cat4);
		cat4.func_146203_f(32767);
		this.field_230705_e_.add(this.cat4);
		cat5 = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 10, this.field_147009_r + 157, 120, 20,
				new StringTextComponent(""));
		CHangeCategoriesGuiGui.guistate.put("text:cat5", cat5);
		cat5.func_146203_f(32767);
		this.field_230705_e_.add(this.cat5);
		cat6 = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 262, this.field_147009_r + 157, 120, 20,
				new StringTextComponent(""));
		CHangeCategoriesGuiGui.guistate.put("text:cat6", cat6);
		cat6.func_146203_f(32767);
		this.field_230705_e_.add(this.cat6);
		// The save button spans x 149 to 249, filling the gap between the left column, which ends
		// at 130, and the right column, which starts at 262. Its handler sends id 0 with x, y, z
		// to the server and calls handleButtonAction with the same values locally.
		this.func_230480_a_(new Button(this.field_147003_i + 149, this.field_147009_r + 13, 100, 20,
				new StringTextComponent("SAVE CATEGORIES"), e -> {
					ExtraspaceMod.PACKET_HANDLER.sendToServer(new CHangeCategoriesGuiGui.ButtonPressedMessage(0, x, y, z));
					CHangeCategoriesGuiGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
