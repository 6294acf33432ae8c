// Stand-in for the host (Forge for Minecraft 1.12.2), written from the mod's calls: not the real Forge.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/** Writes the tag in the game's NBT format: a named root compound. */
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		// Null throws here; Forge writes it as one zero byte.
		try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(to))) {
			out.writeByte(10);
			out.writeUTF("");
			tag.write(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		try (DataInputStream in = new DataInputStream(new ByteBufInputStream(from))) {
			in.readByte();
			in.readUTF();
			NBTTagCompound tag = new NBTTagCompound();
			tag.read(in);
			return tag;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
