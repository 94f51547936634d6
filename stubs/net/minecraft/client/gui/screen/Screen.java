// Stand-in for Minecraft's Screen: blit prints.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	protected final List<Widget> field_230705_e_ = new ArrayList<>();
	private final List<Widget> buttons = new ArrayList<>();
	private Widget focused;

	protected Screen(ITextComponent title) {
	}

	/**
	 * Does not keep the size or call the no-argument init, unlike Minecraft, which does both.
	 */
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		field_230706_i_ = minecraft;
		field_230712_o_ = minecraft.field_71466_p;
		field_230705_e_.clear();
		buttons.clear();
		focused = null;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : buttons)
			button.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	public void func_230446_a_(MatrixStack ms) {
	}

	protected <T extends Widget> T func_230480_a_(T button) {
		buttons.add(button);
		field_230705_e_.add(button);
		return button;
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (Widget child : new ArrayList<>(field_230705_e_)) {
			if (child.func_231044_a_(mouseX, mouseY, button)) {
				focused = child;
				return true;
			}
		}
		return false;
	}

	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape is not handled here, unlike Minecraft, which closes the screen on it.
		return focused != null && focused.func_231046_a_(key, scanCode, modifiers);
	}

	public boolean func_231042_a_(char c, int modifiers) {
		return focused != null && focused.func_231042_a_(c, modifiers);
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}

	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		System.out.printf("blit %s at (%d, %d) size %dx%d%n", Minecraft.func_71410_x().func_110434_K().bound, x, y, width, height);
	}
}
