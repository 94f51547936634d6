// Stand-in for Minecraft's TextFieldWidget: appends, 259 deletes.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxLength = 32;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	@Override
	protected String label() {
		return text;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void func_146203_f(int length) {
		// Existing longer text is kept; Minecraft cuts it.
		maxLength = length;
	}

	public void func_146178_a() {
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		func_230996_d_(clicked(mouseX, mouseY));
		return func_230999_j_() && button == 0;
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (!func_230999_j_() || key != 259 || text.isEmpty())
			return false;
		text = text.substring(0, text.length() - 1);
		return true;
	}

	@Override
	public boolean func_231042_a_(char c, int modifiers) {
		if (!func_230999_j_() || c < ' ' || c == 127 || c == '\u00a7')
			return false;
		// Appends at the end; Minecraft inserts at the cursor.
		func_146180_a(text + c);
		return true;
	}
}
