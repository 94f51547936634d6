// Stand-in for Minecraft's Widget: prints itself.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public abstract class Widget {
	private final int x, y, width, height;
	private final ITextComponent message;
	private boolean focused;

	protected Widget(int x, int y, int width, int height, ITextComponent message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	protected boolean clicked(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	protected String label() {
		return message.getString();
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Prints a line instead of drawing.
		System.out.printf("%s \"%s\" at (%d, %d) size %dx%d%s%n", getClass().getSimpleName(), label(), x, y, width, height, focused ? " focused" : "");
	}

	/**
	 * Abstract here, unlike Minecraft's Widget, which handles clicks itself.
	 */
	public abstract boolean func_231044_a_(double mouseX, double mouseY, int button);

	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		return false;
	}

	public boolean func_231042_a_(char c, int modifiers) {
		return false;
	}

	public boolean func_230999_j_() {
		return focused;
	}

	protected void func_230996_d_(boolean focused) {
		this.focused = focused;
	}
}
