// Stand-in for Minecraft's PlayerEntity: prints its messages.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	private final String name;

	protected PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}

	/**
	 * Ignores actionBar and strips § formatting codes before printing, whereas Minecraft shows the
	 * message to the player.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		System.out.println("[message to " + name + "] " + message.getString().replaceAll("\u00a7.", ""));
	}

	public void func_71053_j() {
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
