// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

	public EntityPlayerMP(WorldServer worldIn) {
		super(worldIn);
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}

	/** The player's tick: a container that the player may no longer use is shut. */
	public void func_70071_h_() {
		// The game's tick does much more than this check.
		if (field_71070_bA != null && !field_71070_bA.func_75145_c(this)) {
			func_71053_j();
		}
	}

	/** Shuts the container and has the client close its screen. */
	public void func_71053_j() {
		field_71070_bA = null;
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
