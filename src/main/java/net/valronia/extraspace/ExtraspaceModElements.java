/*
 * Holds the mod's seven elements and hands out consecutive packet ids. Each element is built in
 * the constructor, where it also registers itself on the mod event bus. The list is then sorted by
 * sort id, and the mod later walks it through getElements to forward the setup events. Each
 * element's init calls addNetworkMessage, so message ids follow the element order.
 */
package net.valronia.extraspace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.valronia.extraspace.gui.CHangeCategoriesGuiGui;
import net.valronia.extraspace.gui.ExtraSpaceGuiGui;
import net.valronia.extraspace.gui.ExtraSpaceMediumGuiGui;
import net.valronia.extraspace.gui.ExtraSpaceSmallGuiGui;
import net.valronia.extraspace.item.ExtraSpaceBackPackItem;
import net.valronia.extraspace.procedures.ChangeCategoriesProcedure;
import net.valronia.extraspace.procedures.ChangeNameProcedure;

/**
 * Creates every element tagged with ModElement.Tag, in the order of their sort ids.
 */
public class ExtraspaceModElements {
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Next discriminator for PACKET_HANDLER. It starts at 0 and goes up by one per registration,
	 * so ids depend only on the order of addNetworkMessage calls. Client and server get matching
	 * ids only if they register in the same order. Among the shown elements, the four gui messages
	 * take ids in the order main, medium, small, category.
	 */
	private int messageID = 0;
	public ExtraspaceModElements() {
		elements.add(new ExtraSpaceBackPackItem(this));
		elements.add(new ExtraSpaceGuiGui(this));
		elements.add(new ExtraSpaceMediumGuiGui(this));
		elements.add(new ExtraSpaceSmallGuiGui(this));
		elements.add(new CHangeCategoriesGuiGui(this));
		elements.add(new ChangeNameProcedure(this));
		elements.add(new ChangeCategoriesProcedure(this));
		Collections.sort(elements);
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		ExtraspaceMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		public @interface Tag {
		}

		protected final ExtraspaceModElements elements;
		protected final int sortid;
		public ModElement(ExtraspaceModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction comparison. For the small sort ids shown (1 to 5) the difference cannot
			// overflow. Equal ids keep their insertion order, because Collections.sort is stable.
			return this.sortid - other.sortid;
		}
	}
}
