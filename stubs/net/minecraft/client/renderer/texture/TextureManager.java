// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.renderer.texture;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, ITextureObject> field_110585_a = Maps.<ResourceLocation, ITextureObject>newHashMap();

	/** Binds the texture; one that is not registered yet is loaded from the assets first. */
	public void func_110577_a(ResourceLocation resource) {
		ITextureObject texture = field_110585_a.get(resource);
		if (texture == null) {
			texture = new SimpleTexture(resource);
			func_110579_a(resource, texture);
			texture = field_110585_a.get(resource);
		}
		GlStateManager.func_179144_i(texture.func_110552_b());
		GlStateManager.draw("bind " + resource);
	}

	/** Registers and loads the texture; one that fails to load is reported and stands as the missing texture. */
	public boolean func_110579_a(ResourceLocation textureLocation, ITextureObject textureObj) {
		boolean loaded = true;
		try {
			// Passes no resource manager, where the game passes its own.
			textureObj.func_110551_a(null);
		} catch (IOException e) {
			GlStateManager.draw("failed to load texture " + textureLocation + ": " + e);
			textureObj = TextureUtil.field_111001_a;
			loaded = false;
		}
		field_110585_a.put(textureLocation, textureObj);
		return loaded;
	}
}
