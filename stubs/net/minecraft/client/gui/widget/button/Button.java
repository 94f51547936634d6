// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

/**
 * Unlike Minecraft's Button, this stub has no active or visible check and plays no sound.
 */
public class Button extends Widget {
	private final IPressable onPress;

	public Button(int x, int y, int width, int height, ITextComponent title, IPressable onPress) {
		super(x, y, width, height, title);
		this.onPress = onPress;
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (button != 0 || !clicked(mouseX, mouseY))
			return false;
		onPress.onPress(this);
		return true;
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
