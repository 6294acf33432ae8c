/*
 * Reads an image from a plain filesystem path, ignoring the resource manager it is handed. It then
 * passes the image to TextureUtil.func_110989_a under the id from func_110552_b, with blur and
 * clamp both off.
 */
package com.bridetec.common.textures;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class CustomBindTextures extends AbstractTexture{

	/**
	 * The path is given to java.io.File as is, so a relative value resolves against the process's
	 * working directory.
	 */
	protected final String textureLocation;

	public CustomBindTextures(String loc)
	{
		textureLocation = loc;
	}

	public void func_110551_a(IResourceManager resourceManager) throws IOException
	{
		// Declared outside the try so the finally block can close it. It stays null if the
		// FileInputStream constructor throws, which is why the close is guarded.
		InputStream inputstream = null;

		try
		{

			File texturesFile = new File(textureLocation);
			inputstream = new FileInputStream(texturesFile);

			BufferedImage bufferedImage = ImageIO.read(inputstream);

			boolean blur = false;
			boolean clamp = false;
			TextureUtil.func_110989_a(this.func_110552_b(), bufferedImage, blur, clamp);
		}
		finally
		{
			if (inputstream != null)
			{
				inputstream.close();
			}
		}
	}
}
