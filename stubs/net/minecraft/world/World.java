// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean field_72995_K;
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	/** Positions whose chunk has changes that are not saved yet. */
	public final Set<BlockPos> unsavedChanges = new HashSet<>();
	private final Map<BlockPos, IBlockState> blockStates = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blockStates.get(pos);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Puts the tile entity at pos; the one it replaces is invalidated. */
	public void func_175690_a(BlockPos pos, TileEntity tileEntityIn) {
		TileEntity replaced = tileEntities.put(pos, tileEntityIn);
		if (replaced != null) {
			replaced.func_145843_s();
		}
		tileEntityIn.func_145834_a(this);
		tileEntityIn.func_174878_a(pos);
	}

	/** Sets the block; a block that has a tile entity gets a new one. */
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		// Flags are ignored and true always returned; the game returns false when nothing changes.
		blockStates.put(pos, newState);
		TileEntity tileEntity = newState.func_177230_c().createTileEntity(this, newState);
		if (tileEntity != null) {
			func_175690_a(pos, tileEntity);
		}
		return true;
	}

	public void func_175646_b(BlockPos pos, TileEntity unusedTileEntity) {
		unsavedChanges.add(pos);
	}
}
