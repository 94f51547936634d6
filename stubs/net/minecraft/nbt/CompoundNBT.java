// Stand-in for Minecraft's CompoundNBT: strings only.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundNBT {
	private final Map<String, String> values = new LinkedHashMap<>();

	public String func_74779_i(String key) {
		return values.getOrDefault(key, "");
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	@Override
	public String toString() {
		return values.entrySet().stream().map(e -> e.getKey() + ":\"" + e.getValue() + "\"").collect(Collectors.joining(",", "{", "}"));
	}
}
