// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	public Item(Item.Properties properties) {
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		// The stub only wraps the held stack, where Minecraft returns a pass result.
		return new ActionResult<>(hand == Hand.MAIN_HAND ? player.func_184614_ca() : player.func_184592_cb());
	}

	public static class Properties {
	}
}
