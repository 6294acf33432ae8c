/*
 * Drives the mod end to end from a main method: loads it client side, connects a client to a
 * server world, places a puppet through its registered block and reads back the client's copy,
 * then opens the inventory and settings screens in turn and renders the puppet. GlStateManager's
 * draw log collects what each step draws; printDrawLog prints and empties it after each frame, so
 * each printed section holds only its own step's drawing.
 */
package com.bridetec.example;

import com.bridetec.ModelCitizensRemakeMod;
import com.bridetec.client.skinloader.FileLoader;
import com.bridetec.common.tileentity.PuppetTileEntity;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the host's part through the stand-in in stubs/: loads the mod as Forge does, joins a client
 * to a server world, places a puppet, opens its two screens and renders it, printing what happened.
 * Skins are read from arSkins/ in the current folder.
 */
public class PuppetExample {

	public static void main(String[] args) throws Exception
	{
		Loader.loadMod(ModelCitizensRemakeMod.class, Side.CLIENT);
		WorldServer server = new WorldServer();
		EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
		Minecraft mc = Minecraft.func_71410_x();
		mc.connect(serverPlayer);

		BlockPos pos = new BlockPos(0, 64, 0);
		// Looks the block up by the same mod id and name it was registered under while the mod
		// loaded.
		Block puppet = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(ModelCitizensRemakeMod.MODID, "puppet"));
		server.func_180501_a(pos, puppet.func_176223_P(), 3);
		PuppetTileEntity clientPuppet = (PuppetTileEntity)mc.field_71441_e.func_175625_s(pos);
		System.out.println("Placed a puppet at 0, 64, 0; the client's copy: skin " + clientPuppet.skinPath + ", biped arm " + clientPuppet.isBipedArm + ", render model " + clientPuppet.isRenderModel + ", skeleton " + clientPuppet.isSkeleton + ", static rotation " + clientPuppet.puppetStaticRotate);

		// Without sneaking, the block lets the server open the puppet container, and the client
		// shows its screen; with sneaking, only the client opens the settings screen.
		mc.rightClickBlock(pos, false);
		System.out.println("Right-click: the server opened " + serverPlayer.field_71070_bA.getClass().getSimpleName() + " with " + serverPlayer.field_71070_bA.field_75151_b.size() + " slots; the client shows " + mc.field_71462_r.getClass().getSimpleName());
		printFrame(mc);
		// Character 27, Escape, goes to the open screen before the next click.
		mc.field_71462_r.pressKey((char)27, 1);

		mc.rightClickBlock(pos, true);
		// FileLoader's lists are static, so this prints whatever its last loads left in them.
		System.out.println("Sneak + right-click: the client shows " + mc.field_71462_r.getClass().getSimpleName() + " listing skins " + FileLoader.skinsList + " and folders " + FileLoader.folderList);
		printFrame(mc);
		mc.field_71462_r.pressKey((char)27, 1);

		System.out.println("Render of the puppet:");
		// Renders the client's copy for one frame through the dispatcher.
		TileEntityRendererDispatcher.field_147556_a.func_180546_a(clientPuppet, 0.0F, -1);
		printDrawLog();
	}

	private static void printFrame(Minecraft mc)
	{
		System.out.println("A frame of the screen:");
		mc.field_71462_r.func_73863_a(0, 0, 0.0F);
		printDrawLog();
	}

	private static void printDrawLog()
	{
		for (String entry : GlStateManager.drawLog)
		{
			System.out.println("  " + entry);
		}
		// Clearing after printing keeps one section's entries out of the next.
		GlStateManager.drawLog.clear();
	}
}
