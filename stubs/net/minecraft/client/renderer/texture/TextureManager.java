// Stand-in for Minecraft's TextureManager: finds textures on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		// This stub only records the texture; Minecraft binds it for drawing.
		bound = texture;
		if (TextureManager.class.getResource("/assets/" + texture.namespace + "/" + texture.path) == null)
			System.out.println("missing texture " + texture);
	}
}
