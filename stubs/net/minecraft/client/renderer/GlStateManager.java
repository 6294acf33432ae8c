// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// Nothing is drawn: GL calls change only the matrix depth and the bound texture, and what is drawn goes into drawLog.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
	/** What was drawn, in order: bound textures, model parts with their angles, items, text and rectangles. */
	public static final List<String> drawLog = new ArrayList<>();
	public static int matrixDepth;
	public static int boundTexture;

	public static void draw(String entry) {
		drawLog.add(entry);
	}

	public static void func_179094_E() {
		++matrixDepth;
	}

	public static void func_179121_F() {
		--matrixDepth;
	}

	public static void func_179144_i(int texture) {
		boundTexture = texture;
	}

	public static void func_179124_c(float colorRed, float colorGreen, float colorBlue) {
	}

	public static void func_179131_c(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
	}

	public static void func_179141_d() {
	}

	public static void func_179118_c() {
	}

	public static void func_179147_l() {
	}

	public static void func_187421_b(int target, int parameterName, int param) {
	}

	public static void func_179090_x() {
	}

	public static void func_179098_w() {
	}

	public static void func_179097_i() {
	}

	public static void func_179126_j() {
	}

	public static void func_179129_p() {
	}

	public static void func_179089_o() {
	}

	public static void func_179140_f() {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179137_b(double x, double y, double z) {
	}

	public static void func_179152_a(float x, float y, float z) {
	}

	public static void func_179139_a(double x, double y, double z) {
	}

	public static void func_179114_b(float angle, float x, float y, float z) {
	}
}
