package com.bridetec;

import static org.junit.Assert.assertTrue;

import com.bridetec.common.tileentity.PuppetTileEntity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The host's part for the tests: the mod loaded once as Forge loads it, and for each test a server
 * world and a client world, one player each, with a puppet placed by its block at POS. The game
 * folder is the working directory; its arSkins/ holds two skins and two folders, basic/ holding
 * three skins.
 */
public class PuppetHost {
	public static final BlockPos POS = new BlockPos(3, 64, -5);
	/**
	 * Static fields run in text order, before the static block, so these items are registered
	 * before the mod loads.
	 */
	public static final ItemArmor HELMET = item("iron_helmet", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.HEAD));
	public static final ItemArmor CHESTPLATE = item("iron_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.CHEST));
	public static final ItemArmor LEGGINGS = item("iron_leggings", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.LEGS));
	public static final ItemArmor BOOTS = item("iron_boots", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.FEET));
	public static final Item STICK = item("stick", new Item());

	public final WorldServer server = new WorldServer();
	public final EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
	public final Minecraft mc = Minecraft.func_71410_x();

	/**
	 * This runs once per class load, not per test. It loads the mod and rebuilds arSkins/ so every
	 * run sees the same five skins and an empty folder.
	 */
	static
	{
		try
		{
			Loader.loadMod(ModelCitizensRemakeMod.class, Side.CLIENT);
			// Deleting first keeps leftovers from earlier runs out of FileLoader's lists.
			deleteFolder("arSkins");
			for (String skin : new String[] {"alex.png", "zombie.png", "basic/steve.png", "basic/a.png", "basic/b.png"})
			{
				File file = new File("arSkins", skin);
				file.getParentFile().mkdirs();
				// Blank 64×64 images are enough to read. RenderTest expects a 64x64 upload.
				ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), "png", file);
			}
			new File("arSkins/empty").mkdirs();
		}
		catch (Exception e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	public PuppetHost()
	{
		// The client joins before the puppet is placed, and clientPuppet reads the client world's
		// copy.
		mc.connect(serverPlayer);
		server.func_180501_a(POS, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("bridetec", "puppet")).func_176223_P(), 3);
		// Cleared so no test sees drawing done during setup.
		GlStateManager.drawLog.clear();
	}

	public static <T extends Item> T item(String name, T item)
	{
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name));
		return item;
	}

	public static void deleteFolder(String folder) throws IOException
	{
		if (new File(folder).exists())
		{
			try (Stream<Path> files = Files.walk(new File(folder).toPath()))
			{
				// Reverse path order puts each folder's contents before the folder itself, so
				// folders are empty when deleted.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}

	public PuppetTileEntity serverPuppet()
	{
		return (PuppetTileEntity)server.func_175625_s(POS);
	}

	public PuppetTileEntity clientPuppet()
	{
		return (PuppetTileEntity)mc.field_71441_e.func_175625_s(POS);
	}

	/** One frame of the client's puppet, as the world's renderer draws it; returns what was drawn. */
	public List<String> render()
	{
		GlStateManager.drawLog.clear();
		TileEntityRendererDispatcher.field_147556_a.func_180546_a(clientPuppet(), 0.0F, -1);
		// A copy is returned, because the next render or frame clears the log.
		return new ArrayList<>(GlStateManager.drawLog);
	}

	/** One frame of the open screen with the mouse at x, y; returns what was drawn. */
	public List<String> frame(int mouseX, int mouseY)
	{
		GlStateManager.drawLog.clear();
		mc.field_71462_r.func_73863_a(mouseX, mouseY, 0.0F);
		return new ArrayList<>(GlStateManager.drawLog);
	}

	public static boolean drew(List<String> log, String start)
	{
		// Matches by prefix, so "part head" also matches "part headwear".
		return log.stream().anyMatch(entry -> entry.startsWith(start));
	}

	public static void assertDrawnInOrder(List<String> log, String... entries)
	{
		int from = 0;
		for (String entry : entries)
		{
			// Example: for log [a, b, a, c] and entries a, c, a is found at 0 so from becomes 1,
			// then c is found at 2 of the sublist so from becomes 4. A repeated entry must appear
			// that many times.
			int found = log.subList(from, log.size()).indexOf(entry);
			assertTrue("\"" + entry + "\" is not drawn in order in " + log, found >= 0);
			from += found + 1;
		}
	}
}
