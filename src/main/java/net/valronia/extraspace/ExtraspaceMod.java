/*
 * Builds the mod's element list once, when the mod is constructed, and forwards the two setup
 * events to every element in sorted order. The shared packet channel accepts the other side only
 * when the protocol string it reports equals "1", whether that side is the client or the server.
 * Elements register their messages on this channel during common setup.
 */
package net.valronia.extraspace;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("extraspace")
public class ExtraspaceMod {
	public static final Logger LOGGER = LogManager.getLogger(ExtraspaceMod.class);
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("extraspace", "extraspace"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public ExtraspaceModElements elements;
	public ExtraspaceMod() {
		elements = new ExtraspaceModElements();
		// Registering this instance on the mod bus is what lets the two @SubscribeEvent methods
		// below receive the setup events. Without it, no element's init or clientLoad would ever
		// run.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}
}
