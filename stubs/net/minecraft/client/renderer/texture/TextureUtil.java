// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.IResourceManager;

public class TextureUtil {
	private static int nextTextureName = 1;
	public static final ITextureObject field_111001_a = new AbstractTexture() {
		@Override
		public void func_110551_a(IResourceManager resourceManager) {
		}
	};

	/**
	 * Hands out names by counting up from 1 here, where the game has OpenGL generate each texture
	 * name.
	 */
	public static int func_110996_a() {
		return nextTextureName++;
	}

	public static int func_110989_a(int textureId, BufferedImage texture, boolean blur, boolean clamp) {
		GlStateManager.draw("upload texture " + textureId + " size " + texture.getWidth() + "x" + texture.getHeight());
		return textureId;
	}
}
