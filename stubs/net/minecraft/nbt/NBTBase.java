// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	/** Writes the payload in the game's binary NBT format. */
	public abstract void write(DataOutput output) throws IOException;

	public abstract void read(DataInput input) throws IOException;
}
