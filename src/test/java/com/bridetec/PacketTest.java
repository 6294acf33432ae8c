/*
 * Sends an edited puppet tag over the mod's channel and checks that the server applies it only
 * where a puppet stands.
 */
package com.bridetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bridetec.common.network.PacketUpdateNBTTagTileEntity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class PacketTest {
	private final PuppetHost host = new PuppetHost();

	@Test
	public void anEditCrossesTheChannelIsLoadedAndSavedByTheServerAndReachesTheClient()
	{
		NBTTagCompound tag = host.clientPuppet().serializeNBT();
		tag.func_74776_a("headRotateY", 0.75F);
		tag.func_74778_a("getSkin", "arSkins/zombie.png");
		// Cleared so the check below shows that the edit itself marked the puppet's position as
		// changed.
		host.server.unsavedChanges.clear();
		// 3, 64, -5 is PuppetHost.POS; the asserts straight after expect server and client to be
		// updated by the time the send returns.
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(3, 64, -5, tag));
		assertEquals(0.75F, host.serverPuppet().headRotate.y, 0.0F);
		assertEquals("arSkins/zombie.png", host.serverPuppet().skinPath);
		assertTrue(host.server.unsavedChanges.contains(PuppetHost.POS));
		assertEquals(0.75F, host.clientPuppet().headRotate.y, 0.0F);
	}

	@Test
	public void anEditForAPlaceWithoutAPuppetChangesNothing()
	{
		NBTTagCompound tag = host.clientPuppet().serializeNBT();
		tag.func_74776_a("headRotateY", 0.75F);
		// Here x and z are swapped, giving -5, 64, 3, where nothing stands; no tile entity appears
		// there and the real puppet keeps 0.
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(-5, 64, 3, tag));
		assertNull(host.server.func_175625_s(new BlockPos(-5, 64, 3)));
		assertEquals(0.0F, host.serverPuppet().headRotate.y, 0.0F);
	}
}
