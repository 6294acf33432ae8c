// Stand-in for the host (Forge for Minecraft 1.12.2), written from the mod's calls: not the real Forge.
package net.minecraftforge.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler {
	Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);

	Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
