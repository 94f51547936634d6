/*
 * Element for the main backpack screen, and the base that the other screens reuse. It creates and
 * registers the "extra_space_gui" container type, binds its window on the client, and registers a
 * button message that clients send to the server. The server queues each press on its main thread;
 * there, button 0 closes the screen and button 1 opens the category settings at the same position.
 * openGui is the shared path by which the item and the buttons open any of these screens, carrying
 * the position through to the container.
 */
package net.valronia.extraspace.gui;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.valronia.extraspace.ExtraspaceModElements;

@ExtraspaceModElements.ModElement.Tag
public class ExtraSpaceGuiGui extends ExtraspaceModElements.ModElement {
	private static ContainerType<GuiContainerMod> containerType = null;
	public ExtraSpaceGuiGui(ExtraspaceModElements instance) {
		super(instance, 2);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType.setRegistryName("extra_space_gui"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, ExtraSpaceGuiGuiWindow::new);
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			this(containerType, id, inv, extraData);
		}

		protected GuiContainerMod(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// extraData is null only when a caller passes null. openGui always writes a position,
			// so x, y and z normally come from it; without data they stay 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;
		/**
		 * Reads the four ints in the same order that buffer writes them. If the two orders ever
		 * differ, the fields arrive swapped.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the action from the network thread onto the main thread. getSender
			// is the server player, and it is null for a packet received on the client.
			context.enqueueWork(() -> message.handle(context.getSender()));
			context.setPacketHandled(true);
		}

		/**
		 * Package-private hook that subclasses in this package override to route presses to their
		 * own handleButtonAction.
		 */
		void handle(PlayerEntity entity) {
			handleButtonAction(entity, buttonID, x, y, z);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// Button 0 closes whatever screen this player has open.
			entity.func_71053_j();
		}
		if (buttonID == 1) {
			// Button 1 opens the category screen, keeping the position from the message. Any other
			// id does nothing.
			openGui(entity, new BlockPos(x, y, z), "CHangeCategoriesGui", CHangeCategoriesGuiGui.GuiContainerMod::new);
		}
	}

	/**
	 * Opens a screen from the server side; its container gets the position.
	 */
	public static void openGui(PlayerEntity entity, BlockPos pos, String title, IContainerFactory<?> factory) {
		// Does nothing for a client-side player, because only a server player can open a container
		// through NetworkHooks. NetworkHooks then sends the position to the client as extra data.
		if (entity instanceof ServerPlayerEntity) {
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent(title);
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server-side container gets the same position in a fresh buffer, so both
					// sides read x, y and z the same way.
					return factory.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, pos);
		}
	}
}
