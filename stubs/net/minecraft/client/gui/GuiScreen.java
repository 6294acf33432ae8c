// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.client.gui;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = Lists.<GuiButton>newArrayList();
	protected GuiButton field_146290_a;
	protected FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < field_146292_n.size(); ++i) {
			field_146292_n.get(i).func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
		}
	}

	protected <T extends GuiButton> T func_189646_b(T buttonIn) {
		field_146292_n.add(buttonIn);
		return buttonIn;
	}

	/** Escape (key 1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1) {
			// Minecraft also gives mouse focus back to the game when no screen remains open; this
			// stub only clears the screen.
			field_146297_k.func_147108_a(null);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton == 0) {
			for (int i = 0; i < field_146292_n.size(); ++i) {
				GuiButton guibutton = field_146292_n.get(i);
				if (guibutton.func_146116_c(field_146297_k, mouseX, mouseY)) {
					field_146290_a = guibutton;
					guibutton.func_146113_a(field_146297_k.func_147118_V());
					// Forge posts an action-performed event before and after this call in the real
					// screen; this stub posts none.
					func_146284_a(guibutton);
				}
			}
		}
	}

	protected void func_146286_b(int mouseX, int mouseY, int state) {
		if (field_146290_a != null && state == 0) {
			field_146290_a.func_146118_a(mouseX, mouseY);
			field_146290_a = null;
		}
	}

	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	public void func_146281_b() {
	}

	public boolean func_73868_f() {
		return true;
	}

	/** The game's input loop: a press, a drag, a release and a key press reach the screen through these. */
	public void pressMouse(int mouseX, int mouseY, int mouseButton) throws IOException {
		func_73864_a(mouseX, mouseY, mouseButton);
	}

	public void dragMouse(int mouseX, int mouseY, int mouseButton) {
		func_146273_a(mouseX, mouseY, mouseButton, 0L);
	}

	public void releaseMouse(int mouseX, int mouseY, int mouseButton) {
		func_146286_b(mouseX, mouseY, mouseButton);
	}

	public void pressKey(char typedChar, int keyCode) throws IOException {
		func_73869_a(typedChar, keyCode);
	}
}
