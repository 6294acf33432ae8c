// Stand-in for LWJGL 2's input device, written from the mod's calls.
package org.lwjgl.input;

public class Mouse {
	/** Wheel movement that the host has seen and no one has read yet. */
	public static int wheel;

	public static int getDWheel() {
		int moved = wheel;
		wheel = 0;
		return moved;
	}
}
