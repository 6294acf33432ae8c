// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// The connection of a server player to the one client of the stand-in.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class NetHandlerPlayServer {
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP playerIn) {
		field_147369_b = playerIn;
	}

	/** Delivers the packet to the client, which applies it in its world. */
	@SuppressWarnings("unchecked")
	public void func_147359_a(Packet<?> packetIn) {
		((Packet<World>) packetIn).func_148833_a(Minecraft.func_71410_x().field_71441_e);
	}
}
