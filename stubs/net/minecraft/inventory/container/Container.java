// Stand-in for Minecraft's Container.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
	public final ContainerType<?> type;

	protected Container(ContainerType<?> type, int id) {
		// The stub drops id, which Minecraft keeps as the window id.
		this.type = type;
	}

	public abstract boolean func_75145_c(PlayerEntity player);
}
