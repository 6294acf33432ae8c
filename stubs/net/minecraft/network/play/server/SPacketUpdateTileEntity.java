// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SPacketUpdateTileEntity implements Packet<World> {
	private final BlockPos blockPos;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos blockPosIn, int tileEntityTypeIn, NBTTagCompound compoundIn) {
		blockPos = blockPosIn;
		nbt = compoundIn;
	}

	/** The client's tile at the packet's position applies it, as the client's handler has it do. */
	@Override
	public void func_148833_a(World clientWorld) {
		TileEntity tileEntity = clientWorld.func_175625_s(blockPos);
		if (tileEntity != null) {
			// Passes no network manager, where the game passes the client's.
			tileEntity.onDataPacket(null, this);
		}
	}

	public NBTTagCompound func_148857_g() {
		return nbt;
	}
}
