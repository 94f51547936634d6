// Stand-in for Minecraft's ITextComponent: plain text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
