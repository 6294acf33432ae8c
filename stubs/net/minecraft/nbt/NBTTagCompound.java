// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// A missing key, or one of another type, reads as 0, false or "", as in the game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	/** The value classes by their NBT type id; the stand-in keeps bytes, ints, floats, strings, lists and compounds. */
	private static final List<Class<?>> TYPES = Arrays.asList(null, Byte.class, null, Integer.class, null, Float.class, null, null, String.class, NBTTagList.class, NBTTagCompound.class);
	private final Map<String, Object> tagMap = new LinkedHashMap<>();

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, value);
	}

	public void func_74776_a(String key, float value) {
		tagMap.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public void func_74782_a(String key, NBTBase value) {
		tagMap.put(key, value);
	}

	private Number number(String key) {
		Object value = tagMap.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) {
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	/** The stand-in's lists hold compounds (type 10) only. */
	public NBTTagList func_150295_c(String key, int type) {
		Object value = tagMap.get(key);
		return value instanceof NBTTagList && type == 10 ? (NBTTagList) value : new NBTTagList();
	}

	@Override
	public void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> entry : tagMap.entrySet()) {
			Object value = entry.getValue();
			output.writeByte(TYPES.indexOf(value.getClass()));
			output.writeUTF(entry.getKey());
			if (value instanceof Byte) {
				output.writeByte((Byte) value);
			} else if (value instanceof Integer) {
				output.writeInt((Integer) value);
			} else if (value instanceof Float) {
				output.writeFloat((Float) value);
			} else if (value instanceof String) {
				output.writeUTF((String) value);
			} else {
				((NBTBase) value).write(output);
			}
		}
		output.writeByte(0);
	}

	@Override
	public void read(DataInput input) throws IOException {
		tagMap.clear();
		for (byte type = input.readByte(); type != 0; type = input.readByte()) {
			String key = input.readUTF();
			// The game also reads tag types 2, 4, 6, 7, 11 and 12 (short, long, double, and byte,
			// int and long arrays), but here they reach the throw below.
			switch (type) {
			case 1: tagMap.put(key, input.readByte()); break;
			case 3: tagMap.put(key, input.readInt()); break;
			case 5: tagMap.put(key, input.readFloat()); break;
			case 8: tagMap.put(key, input.readUTF()); break;
			case 9: case 10:
				NBTBase tag = type == 9 ? new NBTTagList() : new NBTTagCompound();
				tag.read(input);
				tagMap.put(key, tag);
				break;
			default: throw new IOException("NBT type " + type + " is not kept by the stand-in");
			}
		}
	}
}
