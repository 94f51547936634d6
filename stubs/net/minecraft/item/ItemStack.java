// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private ITextComponent customName;

	public ItemStack(Item item, int count) {
		// The stub ignores count, which Minecraft's ItemStack keeps.
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	public ItemStack func_200302_a(ITextComponent name) {
		this.customName = name;
		return this;
	}

	public ITextComponent func_200301_q() {
		return customName != null ? customName : new StringTextComponent(item == null ? "Air" : item.getRegistryName().toString());
	}
}
