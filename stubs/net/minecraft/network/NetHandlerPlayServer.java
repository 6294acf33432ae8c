// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// The connection of a server player to the one client of the stand-in.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class NetHandlerPlayServer {
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP playerIn) {
		field_147369_b = playerIn;
	}

	/** Delivers the packet to the tile at its position in the client's world, as the client's handler does. */
	public void func_147359_a(SPacketUpdateTileEntity packetIn) {
		TileEntity tileEntity = Minecraft.func_71410_x().field_71441_e.func_175625_s(packetIn.func_179823_a());
		if (tileEntity != null) {
			tileEntity.onDataPacket(null, packetIn);
		}
	}
}
