/*
 * Takes the text of the "text:name" widget from the GUI state map and stores it on the entity's
 * persistent data under NewName. It then messages a player and applies the value as the display
 * name of each held backpack stack. It needs non-null "entity" and "guistate" entries. Everything
 * after the store reads the value back under NewName, so the store must come first.
 */
package net.valronia.extraspace.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.valronia.extraspace.ExtraspaceMod;
import net.valronia.extraspace.ExtraspaceModElements;
import net.valronia.extraspace.item.ExtraSpaceBackPackItem;

@ExtraspaceModElements.ModElement.Tag
public class ChangeNameProcedure extends ExtraspaceModElements.ModElement {
	public ChangeNameProcedure(ExtraspaceModElements instance) {
		super(instance, 6);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtraspaceMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeName!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				ExtraspaceMod.LOGGER.warn("Failed to load dependency guistate for procedure ChangeName!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// An absent name widget stores an empty string, which is then sent and applied like any
		// other name.
		entity.getPersistentData().func_74778_a("NewName", (new Object() {
			public String getText() {
				TextFieldWidget textField = (TextFieldWidget) guistate.get("text:name");
				if (textField != null)
					return textField.func_146179_b();
				return "";
			}
		}.getText()));
		// The chat message goes only to players, and only when func_201670_d on the entity's world
		// is false.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent("§bBackpack§f name changed to: §b" + entity.getPersistentData().func_74779_i("NewName")),
					false);
		// Non-living entities yield the empty stack and fall through the check. Comparing items
		// rather than stacks means a backpack stack of any count matches.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ExtraSpaceBackPackItem.block, 1).func_77973_b()) {
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_200302_a(new StringTextComponent(entity.getPersistentData().func_74779_i("NewName")));
		}
		// The stack from func_184592_cb is checked on its own, so when both held stacks are
		// backpacks, both get renamed.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ExtraSpaceBackPackItem.block, 1).func_77973_b()) {
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_200302_a(new StringTextComponent(entity.getPersistentData().func_74779_i("NewName")));
		}
	}
}
