// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// The game's own minecraft: assets are not part of the stand-in; they stand as loaded.
package net.minecraft.client.renderer.texture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class SimpleTexture extends AbstractTexture {
	protected final ResourceLocation field_110568_b;

	public SimpleTexture(ResourceLocation textureResourceLocation) {
		field_110568_b = textureResourceLocation;
	}

	/** Loads the image from the assets of the jars on the class path. */
	@Override
	public void func_110551_a(IResourceManager resourceManager) throws IOException {
		// Skipped here; the game loads these through the resource manager.
		if (field_110568_b.func_110624_b().equals("minecraft")) {
			return;
		}
		InputStream stream = SimpleTexture.class.getResourceAsStream("/assets/" + field_110568_b.func_110624_b() + "/" + field_110568_b.func_110623_a());
		if (stream == null) {
			throw new FileNotFoundException(field_110568_b.toString());
		}
		try (InputStream image = stream) {
			TextureUtil.func_110989_a(func_110552_b(), ImageIO.read(image), false, false);
		}
	}
}
