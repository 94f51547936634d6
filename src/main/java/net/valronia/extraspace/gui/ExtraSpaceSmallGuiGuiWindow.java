/*
 * Client screen for the small container view, sharing the large and medium layout but binding its
 * own background texture. It draws the background and a 128x128 icon that overlaps the top edge,
 * leaves slots and tooltips to the superclass, and labels six categories with names from the
 * player's persistent data. The Close button (id 0) and the Settings button (id 1) each send their
 * id with the stored x, y, z to the server and run the same action locally for the stored entity.
 * Key repeat is on while the screen is open.
 */
package net.valronia.extraspace.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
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
public class ExtraSpaceSmallGuiGuiWindow extends ContainerScreen<ExtraSpaceSmallGuiGui.GuiContainerMod> {
	private World world;
	/**
	 * Pulled from the container; the coordinates are only echoed in button messages, and entity
	 * also supplies the label strings.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public ExtraSpaceSmallGuiGuiWindow(ExtraSpaceSmallGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Matches the 400x237 background region, so the library's centring puts the texture
		// exactly on the window.
		this.field_146999_f = 400;
		this.field_147000_g = 237;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Resets the colour and draws the small background over the full window. The icon then goes at
	 * x offset 135, 12 px above the top, reaching x 263.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("extraspace:textures/extrasoacesmallgui.png"));
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 400, 237, 400, 237);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("extraspace:textures/backpackguiicon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 135, this.field_147009_r - 12, 0, 0, 128, 128, 128, 128);
	}

	/**
	 * Escape closes the screen through the player; any other key is handled by the superclass.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Each frame reads cat1 to cat6 afresh from persistent data, so new names appear at once. The
	 * left labels stay at x 10, and the right ones shift from 262 to 280 to 298 down the rows.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, entity.getPersistentData().func_74779_i("cat1"), 10, 7, -2320796);
		this.field_230712_o_.func_238421_b_(ms, entity.getPersistentData().func_74779_i("cat2"), 262, 7, -2320796);
		this.field_230712_o_.func_238421_b_(ms, entity.getPersistentData().func_74779_i("cat3"), 10, 61, -2320796);
		this.field_230712_o_.func_238421_b_(ms, entity.getPersistentData().func_74779_i("cat5"), 10, 151, -2320796);
		this.field_230712_o_.func_238421_b_(ms, entity.getPersistentData().func_74779_i("cat4"), 280, 61, -2320796);
		this.field_230712_o_.func_238421_b_(ms, entity.getPersistentData().func_74779_i("cat6"), 298, 151, -2320796);
	}

	/**
	 * Switches key repeat off again, pairing with init.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs on each init, including after a resize.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Close covers x 210 to 260 and Settings covers x 137 to 202 at y offset 222. Each press
		// sends its id to the server and also calls handleButtonAction on this side.
		this.func_230480_a_(new Button(this.field_147003_i + 210, this.field_147009_r + 222, 50, 20,
				new StringTextComponent("Close"), e -> {
					ExtraspaceMod.PACKET_HANDLER.sendToServer(new ExtraSpaceSmallGuiGui.ButtonPressedMessage(0, x, y, z));
					ExtraSpaceSmallGuiGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 137, this.field_147009_r + 222, 65, 20,
				new StringTextComponent("Settings"), e -> {
					ExtraspaceMod.PACKET_HANDLER.sendToServer(new ExtraSpaceSmallGuiGui.ButtonPressedMessage(1, x, y, z));
					ExtraSpaceSmallGuiGui.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}
