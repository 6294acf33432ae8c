// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.network;

public interface Packet<T> {
	/** Applies the packet where it arrives: for a packet to the client, in the client's world. */
	void func_148833_a(T handler);
}
