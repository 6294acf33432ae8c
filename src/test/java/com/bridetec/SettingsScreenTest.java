/*
 * Drives the puppet settings screen the way a player would, through the stub client. Each screen
 * test opens the screen with a sneaking right-click on the puppet block. It then sends presses,
 * drags and releases at scaled screen coordinates and renders frames into the draw log. Its
 * assertions cover the logged entries, FileLoader's static skin and folder lists, and the fields
 * of both the server and the client tile entity. The last two tests build a slider and a button
 * directly, without opening the screen.
 */
package com.bridetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridetec.client.gui.PuppetFramerSetting;
import com.bridetec.client.gui.button.CusstomButton;
import com.bridetec.client.gui.button.CustomGuiSlider;
import com.bridetec.client.skinloader.FileLoader;
import com.bridetec.client.container.slot.SyncServerSlot;
import com.bridetec.common.tileentity.PuppetTileEntity;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiPageButtonList;

import org.junit.Test;

/**
 * The settings screen, opened and clicked as the player does. Its screen is 427 x 240 on the
 * stand-in's window; page 0 lists folders from x 78, y 56 and skins from x 187, y 56, 21 apart.
 */
public class SettingsScreenTest {
	/**
	 * JUnit 4 makes a new instance for each test method, so every test starts with a fresh host.
	 */
	private final PuppetHost host = new PuppetHost();

	private PuppetFramerSetting open()
	{
		host.mc.rightClickBlock(PuppetHost.POS, true);
		// The cast holds only if the right-click left a PuppetFramerSetting as the client's
		// current screen; otherwise it throws ClassCastException.
		return (PuppetFramerSetting)host.mc.field_71462_r;
	}

	private static void click(PuppetFramerSetting screen, int x, int y) throws IOException
	{
		// A left press followed by a release at the same point: the stub screen acts on button 0
		// only, and the release clears the selected button.
		screen.pressMouse(x, y, 0);
		screen.releaseMouse(x, y, 0);
	}

	/** Drags the top slider of a pose page from its left end to x. */
	private void dragTopSlider(PuppetFramerSetting screen, int x) throws IOException
	{
		screen.pressMouse(150, 5, 0);
		screen.dragMouse(x, 5, 0);
		// A frame is drawn with the mouse still at x before the release, so the drag is seen while
		// the button is held.
		host.frame(x, 5);
		screen.releaseMouse(x, 5, 0);
	}

	private static List<String> names(List<File> files)
	{
		// Only bare names are kept, in list order, so the equality checks also check order.
		return files.stream().map(File::getName).collect(Collectors.toList());
	}

	@Test
	public void theSkinBrowserListsOpensAndLeavesFoldersAndPicksASkin() throws IOException
	{
		PuppetFramerSetting screen = open();
		assertEquals(Arrays.asList("alex.png", "zombie.png"), names(FileLoader.skinsList));
		assertEquals(Arrays.asList("basic", "empty"), names(FileLoader.folderList));
		// Renders one frame with the mouse at 0,0 and returns the draw-log entries.
		List<String> frame = host.frame(0, 0);
		PuppetHost.assertDrawnInOrder(frame, "bind taycon:arskins/basic/steve.png", "part head 0.0 angles 0.0,0.0,0.0", "bind bridetec:textures/gui/gui_setting.png", "texture at 64,38 size 384x256");
		// Skin names are centred on x 232: alex.png is 8 glyphs of 6 pixels, so 232 - 24 = 208;
		// zombie.png is 60 wide, so 232 - 30 = 202. Rows sit 21 apart: 62, 83.
		PuppetHost.assertDrawnInOrder(frame, "text basic at 108.0,62.0", "text empty at 108.0,83.0", "text alex.png at 208.0,62.0", "text zombie.png at 202.0,83.0");
		// At the top level no "..." entry is drawn, and the Prev label appears exactly once.
		assertFalse(PuppetHost.drew(frame, "text ..."));
		assertEquals(1, frame.stream().filter(entry -> entry.startsWith("text Prev ")).count());

		// y 60 falls in the first folder row, 56 to 76, so this opens basic, and a "..." entry
		// appears.
		click(screen, 80, 60);
		assertEquals(Arrays.asList("a.png", "b.png", "steve.png"), names(FileLoader.skinsList));
		assertTrue(PuppetHost.drew(host.frame(0, 0), "text ..."));
		// y 81 falls in the second skin row, 77 to 97, so b.png is picked; both puppets must hold
		// the path.
		click(screen, 190, 81);
		assertEquals("arSkins/basic/b.png", host.serverPuppet().skinPath);
		assertEquals("arSkins/basic/b.png", host.clientPuppet().skinPath);

		// A click at y 45, above the first folder row, leads back out of basic.
		click(screen, 80, 45);
		assertEquals(Arrays.asList("basic", "empty"), names(FileLoader.folderList));
		click(screen, 200, 5);
		assertEquals(2, FileLoader.skinsList.size());
		assertEquals(2, FileLoader.folderList.size());
	}

	@Test
	public void aFullFolderWarnsAndItsScrollBarMovesTheList() throws IOException
	{
		try
		{
			new File("arSkins/full").mkdirs();
			for (int i = 0; i < 100; ++i)
			{
				// %03d pads the names to s000 through s099, so their text order matches their
				// numbers.
				new File(String.format("arSkins/full/s%03d.png", i)).createNewFile();
			}
			for (int i = 0; i < 8; ++i)
			{
				new File("arSkins/full/d" + i).mkdirs();
			}
			PuppetFramerSetting screen = open();
			// y 102 falls in the third folder row, 98 to 118, which opens full.
			click(screen, 80, 102);
			List<String> frame = host.frame(0, 0);
			assertTrue(PuppetHost.drew(frame, "text MAX SKINS!"));
			assertTrue(frame.contains("text s000.png at 208.0,62.0"));

			// 100 skins make a 9 pixel thumb that moves the list 14.18 pixels for each pixel dragged.
			screen.pressMouse(285, 56, 0);
			// The drag is 10 pixels, and 10 × 14.18 = 141.8, so the first row moves from 62 to 62
			// - 141 = -79.
			screen.dragMouse(285, 66, 0);
			host.frame(285, 66);
			screen.releaseMouse(285, 66, 0);
			assertTrue(host.frame(0, 0).contains("text s000.png at 208.0,-79.0"));

			// The eighth folder row lies below the list box, so a click there opens nothing.
			click(screen, 80, 205);
			// The eighth row would start at 56 + 7 × 21 = 203, so the list still holds full's
			// eight subfolders.
			assertEquals(8, FileLoader.folderList.size());
		}
		finally
		{
			// Deleting the folder keeps the two-folder top level for the other tests.
			PuppetHost.deleteFolder("arSkins/full");
		}
	}

	@Test
	public void modelTogglesFlipAreSentAndRelabel() throws IOException
	{
		PuppetFramerSetting screen = open();
		click(screen, 200, 5);
		click(screen, 200, 30);
		click(screen, 300, 185);
		// Both tile entities are checked, so a toggle must reach the server as well as change
		// locally.
		for (PuppetTileEntity puppet : new PuppetTileEntity[] {host.serverPuppet(), host.clientPuppet()})
		{
			assertFalse(puppet.isBipedArm || puppet.isRenderModel);
			assertTrue(puppet.isSkeleton);
		}
		List<String> frame = host.frame(0, 0);
		assertTrue(PuppetHost.drew(frame, "text Biped Arm: false") && PuppetHost.drew(frame, "text Render Model: false") && PuppetHost.drew(frame, "text Skeleton: true"));
	}

	@Test
	public void nextWrapsPastPageTenAndPrevStopsAtPageZero() throws IOException
	{
		PuppetFramerSetting screen = open();
		// Prev on page 0 leaves the page at 0.
		click(screen, 90, 5);
		assertEquals(0, screen.currentPage);
		for (int page = 1; page <= 10; ++page)
		{
			click(screen, 280, 5);
			assertEquals(page, screen.currentPage);
		}
		assertTrue(PuppetHost.drew(host.frame(0, 0), "text Puppet Scale X: "));
		// One Next past page 10 wraps to page 0.
		click(screen, 280, 5);
		assertEquals(0, screen.currentPage);
	}

	@Test
	public void posePagesShowAndStoreLimbAnglesInRadiansAnglesInDegreesAndOffsetsInHundredths() throws IOException
	{
		host.serverPuppet().headRotate.x = 1.0F;
		host.serverPuppet().puppetPos.x = 0.355F;
		// The sync lets the client screen show these values: 1.0 rad reads as 57 degrees (57.3
		// cut), and 0.355 reads as 35 hundredths.
		SyncServerSlot.syncToAllPlayers(host.serverPuppet());
		PuppetFramerSetting screen = open();

		click(screen, 280, 5);
		assertTrue(PuppetHost.drew(host.frame(0, 0), "text Head Angle X: 57 "));
		dragTopSlider(screen, 223);
		// Dragging to 223 gives 45 degrees, stored at 0.0175 per degree rather than π/180.
		assertEquals(0.0175F * 45, host.serverPuppet().headRotate.x, 1.0E-4F);
		click(screen, 170, 70);
		assertFalse(host.serverPuppet().showHead || host.clientPuppet().showHead);
		assertTrue(PuppetHost.drew(host.frame(0, 0), "text Show Head: false"));

		// Seven Next clicks from page 1 reach page 8, whose top slider stores plain degrees.
		for (int page = 2; page <= 8; ++page)
		{
			click(screen, 280, 5);
		}
		dragTopSlider(screen, 223);
		assertEquals(45.0F, host.serverPuppet().puppetRotate.x, 1.0E-4F);

		click(screen, 280, 5);
		// Page 9 shows and stores offsets in hundredths: a slider value of 45 becomes 0.45.
		assertTrue(PuppetHost.drew(host.frame(0, 0), "text Puppet Offset X: 35 "));
		dragTopSlider(screen, 223);
		assertEquals(0.45F, host.serverPuppet().puppetPos.x, 1.0E-4F);
		assertEquals(0.45F, host.clientPuppet().puppetPos.x, 1.0E-4F);
	}

	@Test
	public void theSliderMapsItsPositionToItsValueAndClampsADrag()
	{
		float[] sent = {Float.NaN};
		CustomGuiSlider slider = new CustomGuiSlider(new GuiPageButtonList.GuiResponder()
		{
			public void func_175321_a(int id, boolean value)
			{
			}

			public void func_175320_a(int id, float value)
			{
				sent[0] = value;
			}

			public void func_175319_a(int id, String value)
			{
			}
		}, 7, 100, 0, 150, 20, "Size", 0.0F, 10.0F, 2.5F, null);
		// The initial 2.5 on a 0 to 10 range gives position 0.25.
		assertEquals(0.25F, slider.getSliderPosition(), 0.0F);
		assertEquals("Size: 2.5", slider.getDisplayString());

		// A scroll without the mouse held down changes nothing.
		slider.updateScroll(175);
		assertEquals(0.25F, slider.getSliderPosition(), 0.0F);
		slider.isMouseDown = true;
		slider.updateScroll(175);
		// Width 150 at x 100 gives the asserted 0.5 as (175 - (100 + 4)) / (150 - 8) = 71 / 142,
		// and the responder receives 0.5 × 10 = 5.
		assertEquals(0.5F, slider.getSliderPosition(), 0.0F);
		assertEquals(5.0F, sent[0], 0.0F);
		slider.updateScroll(40);
		// Points left of and right of the track clamp to 0 and 1, and 1 sends 10.
		assertEquals(0.0F, slider.getSliderPosition(), 0.0F);
		slider.updateScroll(400);
		assertEquals(1.0F, slider.getSliderPosition(), 0.0F);
		assertEquals(10.0F, sent[0], 0.0F);
	}

	@Test
	public void aButtonIsHitFromItsCornerUpToButNotOnItsRightAndBottomEdges()
	{
		CusstomButton button = new CusstomButton(1, 10, 10, 20, 20, null, "x");
		// The hit box covers x and y from 10 through 29; a disabled button is never hit.
		assertTrue(button.func_146116_c(host.mc, 10, 10));
		assertTrue(button.func_146116_c(host.mc, 29, 29));
		assertFalse(button.func_146116_c(host.mc, 30, 10));
		assertFalse(button.func_146116_c(host.mc, 10, 30));
		assertFalse(button.func_146116_c(host.mc, 9, 10));
		button.field_146124_l = false;
		assertFalse(button.func_146116_c(host.mc, 10, 10));
		assertTrue(new CusstomButton(2, 10, 10, 20, 20, "y").func_146116_c(host.mc, 29, 29));
	}
}
