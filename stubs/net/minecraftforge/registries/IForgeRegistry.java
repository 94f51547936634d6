// Stand-in for Forge's IForgeRegistry: prints each entry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<?>> {
	private final Map<String, V> entries = new HashMap<>();

	public void register(V value) {
		entries.put(value.getRegistryName().toString(), value);
		System.out.println("registered " + value.getRegistryName());
	}

	public V getValue(ResourceLocation key) {
		// An unknown key gives null here, not Forge's default, such as air for items.
		return entries.get(key.toString());
	}
}
