// Stand-in for the host (Forge for Minecraft 1.12.2), written from the mod's calls: not the real Forge.
package net.minecraftforge.fml.common.eventhandler;

public class EventBus {
	/** No listener is registered in this host, so no event is ever cancelled. */
	public boolean post(Event event) {
		return false;
	}
}
