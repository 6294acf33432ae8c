/*
 * Renders the client's puppet through the tile entity dispatcher and checks the draw log for skin
 * loading and binding, drawn and posed parts, vanilla armour layers, the held item, skin resets
 * sent over the channel, an unreadable skin, and ModularWarfare armour and guns.
 * assertDrawnInOrder only needs the listed entries in that order, with others allowed between.
 */
package com.bridetec;

import static com.bridetec.PuppetHost.assertDrawnInOrder;
import static com.bridetec.PuppetHost.drew;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridetec.common.network.PacketUpdateNBTTagTileEntity;
import com.bridetec.common.textures.CustomBindTextures;
import com.bridetec.common.tileentity.PuppetTileEntity;
import com.bridetec.common.tileentity.render.RenderTilePuppet;
import com.modularwarfare.ModularWarfare;
import com.modularwarfare.client.ClientRenderHooks;
import com.modularwarfare.client.CustomItemRenderer;
import com.modularwarfare.client.model.ModelCustomArmor;
import com.modularwarfare.common.armor.ArmorType;
import com.modularwarfare.common.armor.ItemMWArmor;
import com.modularwarfare.common.guns.GunType;
import com.modularwarfare.common.guns.ItemGun;
import com.modularwarfare.common.guns.WeaponAnimationType;

import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class RenderTest {
	private final PuppetHost host = new PuppetHost();
	/**
	 * Tests change this client copy directly and render it without going through the server.
	 */
	private final PuppetTileEntity puppet = host.clientPuppet();

	@Test
	public void theFirstFrameOfAPlacedPuppetLoadsItsSkinFromItsFileAndBindsIt()
	{
		List<String> log = host.render();
		// Skins are cached in RenderTilePuppet.textureList under the taycon namespace and the path
		// as stored, while the logged bind shows it in lower case.
		ITextureObject skin = (ITextureObject)RenderTilePuppet.textureList.get(new ResourceLocation("taycon", "arSkins/basic/steve.png"));
		assertTrue(skin instanceof CustomBindTextures);
		assertDrawnInOrder(log, "upload texture " + skin.func_110552_b() + " size 64x64", "bind taycon:arskins/basic/steve.png", "part body 0.0 angles 0.0,0.0,0.0");
		// The skin's texture id is still bound after the frame.
		assertEquals(skin.func_110552_b(), GlStateManager.boundTexture);
	}

	@Test
	public void theShownPartsOfTheBipedOrTheSkeletonArePosedFromTheTag()
	{
		puppet.headRotate.x = 0.5F;
		puppet.rightLegRotate.z = -0.25F;
		puppet.showLeftArm = false;
		List<String> log = host.render();
		// The head rotation shows on head and headwear, the right leg's on that leg only, and the
		// hidden left arm is skipped.
		assertDrawnInOrder(log, "part head 0.0 angles 0.5,0.0,0.0", "part headwear 0.0 angles 0.5,0.0,0.0", "part body 0.0 angles 0.0,0.0,0.0", "part rightArm 0.0 angles 0.0,0.0,0.0", "part leftLeg 0.0 angles 0.0,0.0,0.0", "part rightLeg 0.0 angles 0.0,0.0,-0.25");
		assertFalse(drew(log, "part leftArm"));

		puppet.isSkeleton = true;
		// With isSkeleton set, the same pose is drawn on thin parts.
		assertTrue(host.render().contains("part thin rightLeg 0.0 angles 0.0,0.0,-0.25"));
	}

	@Test
	public void vanillaArmourIsDrawnOnItsPartsWithTheLayerTextureOfItsMaterial()
	{
		puppet.func_70299_a(36, new ItemStack(PuppetHost.HELMET, 1));
		puppet.func_70299_a(38, new ItemStack(PuppetHost.LEGGINGS, 1));
		List<String> log = host.render();
		// A helmet in slot 36 binds its material's first layer for head and headwear at 1.0;
		// leggings in slot 38 bind the second layer for body and legs at 0.5.
		assertDrawnInOrder(log, "part head 0.0 angles 0.0,0.0,0.0", "bind minecraft:textures/models/armor/iron_layer_1.png", "part head 1.0 angles 0.0,0.0,0.0", "part headwear 1.0 angles 0.0,0.0,0.0",
				"bind minecraft:textures/models/armor/iron_layer_2.png", "part body 0.5 angles 0.0,0.0,0.0", "part rightLeg 0.5 angles 0.0,0.0,0.0", "part leftLeg 0.5 angles 0.0,0.0,0.0");
		// With a helmet on, the skin's own headwear is not drawn.
		assertFalse(drew(log, "part headwear 0.0"));

		puppet.func_70299_a(36, ItemStack.field_190927_a);
		puppet.func_70299_a(38, ItemStack.field_190927_a);
		// Material "foo:bar" gives foo:textures/models/armor/bar_layer_1.png, the part before the
		// colon becoming the namespace.
		puppet.func_70299_a(37, new ItemStack(PuppetHost.item("bar_chestplate", new ItemArmor(new ItemArmor.ArmorMaterial("foo:bar"), 0, EntityEquipmentSlot.CHEST)), 1));
		puppet.func_70299_a(39, new ItemStack(PuppetHost.BOOTS, 1));
		log = host.render();
		assertDrawnInOrder(log, "bind foo:textures/models/armor/bar_layer_1.png", "part rightArm 1.0 angles 0.0,0.0,0.0", "part leftArm 1.0 angles 0.0,0.0,0.0", "part body 1.0 angles 0.0,0.0,0.0",
				"bind minecraft:textures/models/armor/iron_layer_1.png", "part rightLeg 0.5 angles 0.0,0.0,0.0");
		// With the leggings gone, nothing draws the body at 0.5.
		assertFalse(drew(log, "part body 0.5"));
	}

	@Test
	public void theHeldItemIsInTheRightHandOrPlacedAloneWhenTheModelIsHidden()
	{
		puppet.func_70299_a(0, new ItemStack(PuppetHost.STICK, 1));
		// The item in slot 0 is drawn after the last body part, attached to the right arm, in the
		// third-person right-hand view.
		assertDrawnInOrder(host.render(), "part rightLeg 0.0 angles 0.0,0.0,0.0", "on part rightArm 0.0", "item minecraft:stick THIRD_PERSON_RIGHT_HAND");

		// With isRenderModel off, the item is still drawn, but no part and nothing attached to
		// one.
		puppet.isRenderModel = false;
		List<String> log = host.render();
		assertTrue(log.contains("item minecraft:stick THIRD_PERSON_RIGHT_HAND"));
		assertFalse(drew(log, "part") || drew(log, "on part"));
	}

	@Test
	public void aSkinSentWithResetSkinIsLoadedOnceAndTheFlagIsClearedEverywhere()
	{
		host.render();
		NBTTagCompound tag = puppet.serializeNBT();
		tag.func_74778_a("getSkin", "arSkins/alex.png");
		tag.func_74757_a("resetSkin", true);
		// The client's copy already holds the flag once the send returns.
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(3, 64, -5, tag));
		assertTrue(puppet.resetSkin);

		List<String> log = host.render();
		log.addAll(host.render());
		// Across two frames the new skin is uploaded only once, and both copies end with the flag
		// cleared.
		assertEquals(1, log.stream().filter(entry -> entry.startsWith("upload texture")).count());
		assertTrue(log.contains("bind taycon:arskins/alex.png"));
		assertFalse(puppet.resetSkin || host.serverPuppet().resetSkin);
	}

	@Test
	public void aSkinFileThatCannotBeReadIsReportedAndThePuppetIsStillDrawn()
	{
		puppet.skinPath = "arSkins/missing.png";
		List<String> log = host.render();
		// The failure report is the frame's first entry, and the body is still drawn after it.
		assertTrue(log.get(0).startsWith("failed to load texture taycon:arskins/missing.png"));
		assertTrue(log.contains("part body 0.0 angles 0.0,0.0,0.0"));
	}

	@Test
	public void withModularWarfareLoadedItsArmourAndItsBasicGunsAreDrawnThroughIt() throws Exception
	{
		Loader.loadMod(ModularWarfare.class, Side.CLIENT);
		ArmorType vest = new ArmorType();
		vest.bipedModel = new ModelCustomArmor();
		GunType rifle = new GunType();
		rifle.id = 3;
		rifle.animationType = WeaponAnimationType.BASIC;
		// The renderer goes at index 3, the same number as the rifle's id.
		ClientRenderHooks.customRenderers[3] = new CustomItemRenderer();
		puppet.func_70299_a(37, new ItemStack(PuppetHost.item("vest", new ItemMWArmor(new ItemArmor.ArmorMaterial("modularwarfare:vest"), EntityEquipmentSlot.CHEST, vest)), 1));
		puppet.func_70299_a(0, new ItemStack(PuppetHost.item("rifle", new ItemGun(rifle)), 1));

		List<String> log = host.render();
		// The vest is drawn through its own model on body and arms after binding its layer
		// texture, then the rifle as a gun attached to the right arm.
		assertDrawnInOrder(log, "bind modularwarfare:textures/models/armor/vest_layer_1.png", "armour bodyModel on part body 0.0", "armour leftArmModel on part leftArm 0.0", "armour rightArmModel on part rightArm 0.0",
				"on part rightArm 0.0", "gun minecraft:rifle RENDER_TILE");
		assertFalse(drew(log, "part body 1.0"));

		// With ENHANCED animation no gun is drawn, and the matrix depth ends where it began, so
		// that path's pushes and pops balance.
		rifle.animationType = WeaponAnimationType.ENHANCED;
		int depth = GlStateManager.matrixDepth;
		assertFalse(drew(host.render(), "gun"));
		assertEquals(depth, GlStateManager.matrixDepth);
	}
}
