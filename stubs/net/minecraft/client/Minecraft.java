// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
// One client, with its world and player, joined to a server player; its window is 854 x 480.
package net.minecraft.client;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	private final RenderItem renderItem = new RenderItem();
	private final SoundHandler soundHandler = new SoundHandler();
	public GuiScreen field_71462_r;
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	/** The server's end of this client's connection. */
	public NetHandlerPlayServer serverConnection;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public SoundHandler func_147118_V() {
		return soundHandler;
	}

	/** Closes the open screen, then sizes the new one to the scaled window and initialises it. */
	public void func_147108_a(GuiScreen guiScreenIn) {
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		field_71462_r = guiScreenIn;
		// A null screen just closes here; the game shows the main menu instead when no world is
		// loaded, and fires Forge's GUI open event.
		if (guiScreenIn != null) {
			ScaledResolution resolution = new ScaledResolution(this);
			guiScreenIn.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
		}
	}

	/** Joins this client, with a new world and player of its own, to the server player's world. */
	public void connect(EntityPlayerMP serverPlayer) {
		field_71462_r = null;
		field_71441_e = new World(true);
		field_71439_g = new EntityPlayer(field_71441_e);
		serverConnection = serverPlayer.field_71135_a;
	}

	/** The player right-clicks the block at pos, sneaking or not: the client acts, then the server. */
	public void rightClickBlock(BlockPos pos, boolean sneaking) {
		for (EntityPlayer player : new EntityPlayer[] {field_71439_g, serverConnection.field_147369_b}) {
			player.func_70095_a(sneaking);
			IBlockState state = player.field_70170_p.func_180495_p(pos);
			state.func_177230_c().func_180639_a(player.field_70170_p, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		}
	}
}
