// Stand-in for Forge's SimpleChannel: encodes, decodes, hands on.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleChannel {
	private final Map<Class<?>, Integer> indices = new HashMap<>();
	private final Map<Integer, BiConsumer> encoders = new HashMap<>(), consumers = new HashMap<>();
	private final Map<Integer, Function<PacketBuffer, ?>> decoders = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		indices.put(messageType, index);
		encoders.put(index, encoder);
		decoders.put(index, decoder);
		consumers.put(index, messageConsumer);
	}

	public void sendToServer(Object message) {
		Integer index = indices.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer()).writeInt(index);
		encoders.get(index).accept(message, buffer);
		System.out.println("packet to server: " + message.getClass().getName());
		int received = buffer.readInt();
		// The client's own player stands in as the sender, and the handler runs at once on this
		// thread, where Forge sends the packet over the network to the server.
		NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.func_71410_x().field_71439_g);
		consumers.get(received).accept(decoders.get(received).apply(buffer), (Supplier<NetworkEvent.Context>) () -> context);
	}
}
