/*
 * Element for the category settings screen. On construction it creates a container type, which it
 * registers as "c_hange_categories_gui" when the container registry fires. During common setup it
 * registers its button message, and during client setup it binds its window. Its container and
 * message reuse the main gui's classes, changing only the container type and what the server does
 * on a press. Button 0 runs ChangeCategoriesProcedure with the player and the shared guistate map.
 */
package net.valronia.extraspace.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.valronia.extraspace.ExtraspaceModElements;
import net.valronia.extraspace.procedures.ChangeCategoriesProcedure;

@ExtraspaceModElements.ModElement.Tag
public class CHangeCategoriesGuiGui extends ExtraspaceModElements.ModElement {
	/**
	 * One static map shared by all players and passed as "guistate" to the procedure. Nothing in
	 * this class fills or clears it.
	 */
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;
	public CHangeCategoriesGuiGui(ExtraspaceModElements instance) {
		super(instance, 5);
		// Each construction replaces this static type. Registration, the client binding and the
		// container constructor all read the field later, so they all use the type from the latest
		// construction.
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType.setRegistryName("c_hange_categories_gui"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, CHangeCategoriesGuiGuiWindow::new);
	}

	public static class GuiContainerMod extends ExtraSpaceGuiGui.GuiContainerMod {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ExtraSpaceGuiGui.ButtonPressedMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		@Override
		void handle(PlayerEntity entity) {
			// Overridden so that a press on this screen runs this class's handleButtonAction
			// instead of the main gui's close and open logic.
			handleButtonAction(entity, buttonID, x, y, z);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("guistate", guistate);
			ChangeCategoriesProcedure.executeProcedure(dependencies);
		}
	}
}
