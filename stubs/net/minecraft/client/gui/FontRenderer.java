// Stand-in for Minecraft's FontRenderer: prints.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public void func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		// Prints rather than draws text.
		System.out.printf("text \"%s\" at (%d, %d) colour %08x%n", text, (int) (x + ms.x), (int) (y + ms.y), color);
	}
}
