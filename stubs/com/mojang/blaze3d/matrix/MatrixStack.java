// Stand-in for Minecraft's MatrixStack: a translation only.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	public double x, y;

	/**
	 * Ignores z and only sums x and y, unlike Minecraft, which transforms its top matrix.
	 */
	public void func_227861_a_(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}
}
