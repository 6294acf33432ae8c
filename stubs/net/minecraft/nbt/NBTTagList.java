// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// It holds compounds only.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTTagCompound> tagList = new ArrayList<>();

	public void func_74742_a(NBTBase nbt) {
		tagList.add((NBTTagCompound) nbt);
	}

	public int func_74745_c() {
		return tagList.size();
	}

	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < tagList.size() ? tagList.get(i) : new NBTTagCompound();
	}

	@Override
	public void write(DataOutput output) throws IOException {
		// Writes 10 even for an empty list, where the game writes 0 as the element type of an
		// empty list.
		output.writeByte(10);
		output.writeInt(tagList.size());
		for (NBTTagCompound tag : tagList) {
			tag.write(output);
		}
	}

	@Override
	public void read(DataInput input) throws IOException {
		input.readByte();
		tagList.clear();
		for (int i = input.readInt(); i > 0; --i) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.read(input);
			tagList.add(tag);
		}
	}
}
