// Stand-in for the host (Forge for Minecraft 1.12.2), written from the mod's calls: not the real Forge.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
	public static class InitGuiEvent extends GuiScreenEvent {
		public static class Pre extends InitGuiEvent {
			/**
			 * The screen and button list are dropped here, while Forge's event keeps them for
			 * getGui and getButtonList.
			 */
			public Pre(GuiScreen gui, List<GuiButton> buttonList) {
			}
		}

		public static class Post extends InitGuiEvent {
			public Post(GuiScreen gui, List<GuiButton> buttonList) {
			}
		}
	}

	public static class ActionPerformedEvent extends GuiScreenEvent {
		private final GuiButton button;

		public ActionPerformedEvent(GuiButton button) {
			this.button = button;
		}

		public GuiButton getButton() {
			return button;
		}

		public static class Pre extends ActionPerformedEvent {
			public Pre(GuiScreen gui, GuiButton button, List<GuiButton> buttonList) {
				super(button);
			}
		}

		public static class Post extends ActionPerformedEvent {
			public Post(GuiScreen gui, GuiButton button, List<GuiButton> buttonList) {
				super(button);
			}
		}
	}
}
