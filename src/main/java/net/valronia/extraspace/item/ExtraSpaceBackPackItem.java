/*
 * Registers the backpack item, with default properties, as "extra_space_back_pack" and keeps it in
 * the static block field once the item registry fires. Using the item runs the normal item
 * behaviour and then asks the main gui to open the backpack screen at the player's position.
 */
package net.valronia.extraspace.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.valronia.extraspace.ExtraspaceModElements;
import net.valronia.extraspace.gui.ExtraSpaceGuiGui;

@ExtraspaceModElements.ModElement.Tag
public class ExtraSpaceBackPackItem extends ExtraspaceModElements.ModElement {
	public static Item block = null;
	public ExtraSpaceBackPackItem(ExtraspaceModElements instance) {
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItem(RegistryEvent.Register<Item> event) {
		event.getRegistry().register(block = new ItemCustom().setRegistryName("extra_space_back_pack"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// openGui acts only on a server player, so on the client this call does nothing and
			// the server's call opens the screen. The result from super is returned unchanged.
			ExtraSpaceGuiGui.openGui(entity, entity.func_233580_cy_(), "ExtraSpaceGui", ExtraSpaceGuiGui.GuiContainerMod::new);
			return ar;
		}
	}
}
