// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// The stand-in's server runs on the caller's thread.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class WorldServer extends World {
	public WorldServer() {
		super(false);
	}

	/** Runs the task on the server's thread, which in the stand-in is the caller's. */
	public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
		runnableToSchedule.run();
		return Futures.immediateFuture(null);
	}

	/** As the game does, the block is also set in the client's world, then the new tile's update packet goes to the players. */
	@Override
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		super.func_180501_a(pos, newState, flags);
		if (field_73010_i.isEmpty()) {
			return true;
		}
		Minecraft.func_71410_x().field_71441_e.func_180501_a(pos, newState, flags);
		TileEntity tileEntity = func_175625_s(pos);
		SPacketUpdateTileEntity packet = tileEntity == null ? null : tileEntity.func_189518_D_();
		if (packet != null) {
			// Every player gets it; the game sends only to those watching the chunk.
			for (EntityPlayer player : field_73010_i) {
				((EntityPlayerMP) player).field_71135_a.func_147359_a(packet);
			}
		}
		return true;
	}
}
