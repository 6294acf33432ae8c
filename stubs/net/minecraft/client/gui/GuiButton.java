// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButton extends Gui {
	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	protected boolean field_146123_n;

	public GuiButton(int buttonId, int x, int y, String buttonText) {
		this(buttonId, x, y, 200, 20, buttonText);
	}

	public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
		field_146127_k = buttonId;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = widthIn;
		field_146121_g = heightIn;
		field_146126_j = buttonText;
	}

	protected int func_146114_a(boolean mouseOver) {
		return !field_146124_l ? 0 : mouseOver ? 2 : 1;
	}

	/**
	 * Unlike Minecraft's button, this draws no button texture and never uses the hover text
	 * colour; it only sets the hover flag, calls the drag hook and logs the centred label.
	 */
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (field_146125_m) {
			field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
			func_146119_b(mc, mouseX, mouseY);
			func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, field_146124_l ? 14737632 : 10526880);
		}
	}

	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
	}

	public void func_146118_a(int mouseX, int mouseY) {
	}

	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}

	/** The stand-in plays no sound. */
	public void func_146113_a(SoundHandler soundHandlerIn) {
	}
}
