// Stand-in for LWJGL 2 (no Arm natives, needs the game's GL context), written from the mod's calls: it draws nothing.
package org.lwjgl.opengl;

import net.minecraft.client.renderer.GlStateManager;

public class GL11 {
	public static final int GL_TEXTURE_2D = 3553;
	public static final int GL_SCISSOR_TEST = 3089;
	public static final int GL_TEXTURE_MAG_FILTER = 10240;
	public static final int GL_TEXTURE_MIN_FILTER = 10241;
	public static final int GL_LINEAR = 9729;

	/**
	 * This forwards to the game's state manager, while LWJGL passes the call to the driver.
	 */
	public static void glPushMatrix() {
		GlStateManager.func_179094_E();
	}

	public static void glPopMatrix() {
		GlStateManager.func_179121_F();
	}

	public static void glColor3f(float red, float green, float blue) {
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glScissor(int x, int y, int width, int height) {
	}

	public static void glTranslated(double x, double y, double z) {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}
}
