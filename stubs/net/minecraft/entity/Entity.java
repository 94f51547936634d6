// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public BlockPos position = new BlockPos(0, 0, 0);
	private final CompoundNBT persistentData = new CompoundNBT();

	/**
	 * Takes only a world, unlike Minecraft's Entity, whose constructor also takes an EntityType.
	 */
	protected Entity(World world) {
		this.field_70170_p = world;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public abstract ITextComponent func_145748_c_();

	public BlockPos func_233580_cy_() {
		return position;
	}
}
