/*
 * Draws a puppet tile entity as a posed biped or skeleton figure, with its four armor slots and
 * its held item, all driven by values in the tile's serialized NBT. Each call to func_192841_a
 * follows the same steps. It copies the NBT into this renderer's pose fields through setNBTTags,
 * binds the skin from getEntityTexture and picks currentModel. It then pushes the joint rotations
 * into the models with setBasicSettingsModel and draws the parts. Armor goes through renderArmor,
 * which binds a texture from getArmorResource and hands off to renderModelForType; the held item
 * goes through renderHeldItem and renderItem. The pose fields and currentModel are overwritten on
 * every call, so the helpers only reflect the tile that func_192841_a last set up.
 */
package com.bridetec.common.tileentity.render;

import com.google.common.collect.Maps;
import com.bridetec.ModelCitizensRemakeMod;
import com.bridetec.common.network.PacketUpdateNBTTagTileEntity;
import com.bridetec.common.textures.CustomBindTextures;
import com.bridetec.common.tileentity.PuppetTileEntity;
import com.modularwarfare.client.ClientRenderHooks;
import com.modularwarfare.client.fpp.basic.models.objects.CustomItemRenderType;
import com.modularwarfare.client.model.ModelCustomArmor;
import com.modularwarfare.common.armor.ArmorType;
import com.modularwarfare.common.armor.ItemMWArmor;
import com.modularwarfare.common.guns.GunType;
import com.modularwarfare.common.guns.ItemGun;
import com.modularwarfare.common.guns.WeaponAnimationType;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelSkeleton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.common.Loader;

import org.lwjgl.opengl.GL11;

public class RenderTilePuppet extends TileEntitySpecialRenderer<PuppetTileEntity> {

    /**
     * func_192841_a uses modelPlayer when isSkeletonModel is false and modelSkeleton when it is
     * true; the chosen one becomes currentModel.
     */
    public ModelBiped modelPlayer = new ModelBiped(0.0F);
    public ModelSkeleton modelSkeleton = new ModelSkeleton();

    /**
     * Models used only by renderVanillaArmor. The 1.0F one carries helmet and chestplate parts and
     * the 0.5F one carries legging and boot parts; setBasicSettingsModel copies the pose onto both
     * so the armor follows the body.
     */
    public ModelBiped modelArmor = new ModelBiped(0.5F);
    public ModelBiped modelArmorChestplate = new ModelBiped(1.0F);

    /**
     * Assigned at the start of each func_192841_a and null before the first one, so
     * renderModelForType, renderItem and setBasicSettingsModel must only run after that
     * assignment.
     */
    private ModelBiped currentModel;

    public float headScaleX;
    public float headScaleY;
    public float headScaleZ;

    /**
     * Head, arm and leg rotations are written into the model parts' angle fields by
     * setBasicSettingsModel; the head values go to both head parts so they turn together.
     */
    public float headRotateX;
    public float headRotateY;
    public float headRotateZ;

    public float bodyScaleX;
    public float bodyScaleY;
    public float bodyScaleZ;

    public float bodyRotateX;
    public float bodyRotateY;
    public float bodyRotateZ;

    public float leftArmScaleX;
    public float leftArmScaleY;
    public float leftArmScaleZ;

    public float leftArmRotateX;
    public float leftArmRotateY;
    public float leftArmRotateZ;

    public float rightArmScaleX;
    public float rightArmScaleY;
    public float rightArmScaleZ;

    public float rightArmRotateX;
    public float rightArmRotateY;
    public float rightArmRotateZ;

    public float rightLegScaleX;
    public float rightLegScaleY;
    public float rightLegScaleZ;

    public float rightLegRotateX;
    public float rightLegRotateY;
    public float rightLegRotateZ;

    public float leftLegScaleX;
    public float leftLegScaleY;
    public float leftLegScaleZ;

    public float leftLegRotateX;
    public float leftLegRotateY;
    public float leftLegRotateZ;

    /**
     * Applied by renderHeldItem and renderItem as a scale, then a translate, then rotations about
     * Y, Z and X in that order; a scale of 0 on any axis flattens the item to nothing.
     */
    public float itemScaleX;
    public float itemScaleY;
    public float itemScaleZ;

    /**
     * These offsets are applied after the item scale, so they are scaled by it: itemScaleX 2 and
     * itemPosX 0.1 move the item 0.2 units along X.
     */
    public float itemPosX;
    public float itemPosY;
    public float itemPosZ;

    public float itemRotateX;
    public float itemRotateY;
    public float itemRotateZ;

    /**
     * Offsets added to a base of 0.5 before the puppet scale call, which is then followed by a
     * fixed 1.9 on every axis; puppetScaleX 0.25 gives 0.75, and 0.75 times 1.9 gives about 1.43.
     */
    public float puppetScaleX;
    public float puppetScaleY;
    public float puppetScaleZ;

    /**
     * Offsets added to the base translation of 0.5, 1.4, 0.5 inside the block space in
     * func_192841_a.
     */
    public float puppetPosX;
    public float puppetPosY;
    public float puppetPosZ;

    public float puppetRotateX;
    public float puppetRotateY;
    public float puppetRotateZ;

    /**
     * Static, so these flags are shared by every instance of this renderer; setNBTTags overwrites
     * them on each render. isRenderModel gates the figure and armor, isSkeletonModel picks the
     * model and the item offset, and isBipedArm gates anchoring the item to an arm.
     */
    public static boolean isBipedArm;
    public static boolean isSkeletonModel;
    public static boolean isRenderModel;

    /**
     * Each flag gates both the bare body part and any armor drawn over that part.
     */
    public boolean showHead = false;
    public boolean showBody = false;

    public boolean showLeftArm = false;
    public boolean showRightArm = false;

    public boolean showLeftLeg = false;
    public boolean showRightLeg = false;

    /**
     * Both stay null if the reflective lookups in the constructor fail.
     */
    public static Field textureListField = null;

    public static Map textureList;


    /**
     * Looks up TextureManager's texture map field by its readable name first and by its fallback
     * field name second. Lookup and read failures are caught and only logged, so the renderer is
     * still constructed.
     */
    public RenderTilePuppet() {
        try {
            textureListField = TextureManager.class.getDeclaredField("mapTextureObjects");
        } catch (Exception e) {
            try {
                textureListField = TextureManager.class.getDeclaredField("field_110585_a");
            } catch (Exception e2) {
                System.out.println("ERROR: Couldn\'t get TextureManager.mapTextureObjects field");
            }
        }

        // The map is read from the object returned by Minecraft.func_71410_x().func_110434_K(),
        // and only after the field was found and made accessible.
        if (textureListField != null) {
            textureListField.setAccessible(true);

            try {
                textureList = (Map) textureListField.get(Minecraft.func_71410_x().func_110434_K());
            } catch (Exception e) {
                System.out.println("ERROR: Couldn\'t get TextureManager.mapTextureObjects object");
            }
        }
    }

    /**
     * With the modularwarfare mod loaded, a non-empty ItemMWArmor stack is drawn from its type's
     * bipedModel, which must be a ModelCustomArmor or the cast throws; any other ItemArmor falls
     * back to renderVanillaArmor. Without the mod, only the ItemArmor fallback runs. The empty
     * check is skipped in that case, but renderArmor's callers only pass non-empty stacks.
     */
    public void renderModelForType(ItemStack stack, int armorIndex, EntityEquipmentSlot slot) {
        if (Loader.isModLoaded("modularwarfare")) {
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() instanceof ItemMWArmor) {
                    ArmorType armorType = ((ItemMWArmor) stack.func_77973_b()).type;
                    ModelCustomArmor armorModel = (ModelCustomArmor) armorType.bipedModel;
                    // For an armor slot, exactly one section matching the slot is switched on and
                    // the other three are switched off. Hand slots leave the sections as they
                    // were.
                    if (slot != EntityEquipmentSlot.MAINHAND && slot != EntityEquipmentSlot.OFFHAND) {
                        armorModel.showChest(slot == EntityEquipmentSlot.CHEST);
                        armorModel.showFeet(slot == EntityEquipmentSlot.FEET);
                        armorModel.showHead(slot == EntityEquipmentSlot.HEAD);
                        armorModel.showLegs(slot == EntityEquipmentSlot.LEGS);
                    }
                    // func_178686_a is given currentModel both before drawing and again after the
                    // matrix pop.
                    armorModel.func_178686_a(currentModel);
                    GL11.glPushMatrix();

                    // Each branch pins a named sub-model to the matching currentModel part with
                    // func_78794_c(0.0625F), where 0.0625 is 1/16. It then shifts by a fixed
                    // offset and renders, wrapping each part in its own
                    // func_179094_E/func_179121_F pair so the offsets do not build up.
                    if (slot == EntityEquipmentSlot.HEAD) {
                        if (this.showHead) {
                            GlStateManager.func_179094_E();
                            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
                            currentModel.field_78116_c.func_78794_c(0.0625F);
                            armorModel.render("headModel", currentModel.field_78116_c, 0.0625F, 1);
                            GlStateManager.func_179121_F();
                        }
                    } else if (slot == EntityEquipmentSlot.CHEST) {
                        if (this.showBody) {
                            GlStateManager.func_179094_E();
                            currentModel.field_78115_e.func_78794_c(0.0625F);
                            armorModel.render("bodyModel", currentModel.field_78115_e, 0.0625F, 1);
                            GlStateManager.func_179121_F();
                        }
                        if (this.showLeftArm) {
                            GlStateManager.func_179094_E();
                            currentModel.field_178724_i.func_78794_c(0.0625F);
                            // Arm offsets are mirrored: the left arm moves -0.31 on X and the
                            // right arm +0.31, and both move -0.128 on Y.
                            GlStateManager.func_179109_b(-0.31F, -0.128F, 0.0F);
                            armorModel.render("leftArmModel", currentModel.field_178724_i, 0.0625F, 1);
                            GlStateManager.func_179121_F();
                        }
                        if (this.showRightArm) {
                            GlStateManager.func_179094_E();
                            currentModel.field_178723_h.func_78794_c(0.0625F);
                            GlStateManager.func_179109_b(0.31F, -0.128F, 0.0F);
                            armorModel.render("rightArmModel", currentModel.field_178723_h, 0.0625F, 1);
                            GlStateManager.func_179121_F();
                        }
                    } else if (slot == EntityEquipmentSlot.LEGS) {
                        if (this.showLeftLeg) {
                            GlStateManager.func_179094_E();
                            currentModel.field_178722_k.func_78794_c(0.0625F);
                            // Leg offsets mirror the same way, ±0.117 on X and -0.74 on Y for both
                            // legs.
                            GlStateManager.func_179109_b(-0.117F, -0.74F, 0.0F);
                            armorModel.render("leftLegModel", currentModel.field_178722_k, 0.0625F, 1);
                            GlStateManager.func_179121_F();
                        }
                        if (this.showRightLeg) {
                            GlStateManager.func_179094_E();
                            currentModel.field_178721_j.func_78794_c(0.0625F);
                            GlStateManager.func_179109_b(0.117F, -0.74F, 0.0F);
                            armorModel.render("rightLegModel", currentModel.field_178721_j, 0.0625F, 1);
                            GlStateManager.func_179121_F();
                        }
                    } else if (slot == EntityEquipmentSlot.FEET) {
                        if (this.showLeftLeg) {
                            GlStateManager.func_179094_E();
                            currentModel.field_178722_k.func_78794_c(0.0625F);
                            GlStateManager.func_179109_b(-0.117F, -0.74F, 0.0F);
                            armorModel.render("leftFootModel", currentModel.field_178722_k, 0.0625F, 1);
                            GlStateManager.func_179121_F();
                        }
                        if (this.showRightLeg) {
                            GlStateManager.func_179094_E();
                            currentModel.field_178721_j.func_78794_c(0.0625F);
                            GlStateManager.func_179109_b(0.117F, -0.74F, 0.0F);
                            armorModel.render("rightFootModel", currentModel.field_178721_j, 0.0625F, 1);
                            GlStateManager.func_179121_F();
                        }
                    }

                    GL11.glPopMatrix();
                    armorModel.func_178686_a(currentModel);
                } else if (stack.func_77973_b() instanceof ItemArmor) {
                    renderVanillaArmor(armorIndex);
                }
            }
        } else if (stack.func_77973_b() instanceof ItemArmor) {
            renderVanillaArmor(armorIndex);
        }
    }

    /**
     * Index 0 draws helmet parts, 1 draws chestplate arms and body, 2 draws legging body and legs,
     * and 3 draws boot legs only. Any other index draws nothing. Indices 0 and 1 use
     * modelArmorChestplate and indices 2 and 3 use modelArmor.
     */
    private void renderVanillaArmor(int armorIndex) {
        if (armorIndex == 0) {
            if (this.showHead) {
                this.modelArmorChestplate.field_78116_c.func_78785_a(0.0625F);
                this.modelArmorChestplate.field_178720_f.func_78785_a(0.0625F);
            }
        } else if (armorIndex == 1) {
            if (this.showRightArm) {
                this.modelArmorChestplate.field_178723_h.func_78785_a(0.0625F);
            }
            if (this.showLeftArm) {
                this.modelArmorChestplate.field_178724_i.func_78785_a(0.0625F);
            }
            if (showBody) {
                this.modelArmorChestplate.field_78115_e.func_78785_a(0.0625F);
            }
        } else if (armorIndex == 2 || armorIndex == 3) {
            if (armorIndex == 2) {
                if (showBody) {
                    this.modelArmor.field_78115_e.func_78785_a(0.0625F);
                }
            }
            if (this.showRightLeg) {
                this.modelArmor.field_178721_j.func_78785_a(0.0625F);
            }
            if (this.showLeftLeg) {
                this.modelArmor.field_178722_k.func_78785_a(0.0625F);
            }
        }
    }

    /**
     * Puppet entry point. The tile's NBT is serialized once and read both for the settings and for
     * the static rotations further down.
     */
    @Override
    public void func_192841_a(PuppetTileEntity puppetTile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

        NBTTagCompound tagCompound = puppetTile.serializeNBT();
        setNBTTags(tagCompound);
        // The skin is bound before the bare body parts are drawn. renderArmor later passes
        // func_147499_a an armor texture, so the body parts must come before any armor.
        this.func_147499_a(getEntityTexture(puppetTile));

        // Inventory slots 36 to 39 hold head, chest, legs and boots in that order; renderHeldItem
        // reads slot 0.
        ItemStack headStack = puppetTile.func_70301_a(36);
        ItemStack bodyStack = puppetTile.func_70301_a(37);
        ItemStack legStack = puppetTile.func_70301_a(38);
        ItemStack bootsStack = puppetTile.func_70301_a(39);

        // Must be chosen before setBasicSettingsModel, which writes the pose into currentModel.
        currentModel = isSkeletonModel ? modelSkeleton : modelPlayer;
        GL11.glPushMatrix();
        GlStateManager.func_179129_p();
        GlStateManager.func_179141_d();
        GL11.glTranslated(x, y, z);

        // When isRenderModel is false, neither the figure nor any armor is drawn, and only the
        // held item is rendered; renderItem then applies the static rotations itself.
        if (isRenderModel) {
            setBasicSettingsModel();

            // The 0.5 on X and Z centres the puppet in the block, and the extra 0.02 on Y is
            // applied as a separate translate.
            GlStateManager.func_179109_b(0.5f + puppetPosX, 1.4f + puppetPosY, 0.5f + puppetPosZ);
            GlStateManager.func_179137_b(0, 0.02, 0);
            GlStateManager.func_179152_a(0.5f + puppetScaleX, 0.5f + puppetScaleY, 0.5f + puppetScaleZ);
            GlStateManager.func_179139_a(1.9, 1.9, 1.9);

            // The per-puppet rotations are applied first and the stored static rotations after
            // them, each in X, Y, Z order. Changing the order changes the final orientation
            // whenever more than one angle is non-zero.
            GlStateManager.func_179114_b(puppetRotateX, 1, 0, 0);
            GlStateManager.func_179114_b(puppetRotateY, 0, 1, 0);
            GlStateManager.func_179114_b(puppetRotateZ, 0, 0, 1);

            GlStateManager.func_179114_b(tagCompound.func_74760_g("puppetStaticRotateX"), 1, 0, 0);
            GlStateManager.func_179114_b(tagCompound.func_74760_g("puppetStaticRotateY"), 0, 1, 0);
            GlStateManager.func_179114_b(tagCompound.func_74760_g("puppetStaticRotateZ"), 0, 0, 1);

            // With a helmet in slot 36, only field_78116_c is drawn and field_178720_f is skipped;
            // with no helmet, both head parts are drawn.
            if (showHead) {
                if (!headStack.func_190926_b()) {
                    currentModel.field_78116_c.func_78785_a(0.0625F);
                } else {
                    currentModel.field_78116_c.func_78785_a(0.0625F);
                    currentModel.field_178720_f.func_78785_a(0.0625F);
                }
            }
            if (showBody) {
                currentModel.field_78115_e.func_78785_a(0.0625F);
            }
            if (showLeftArm) {
                currentModel.field_178724_i.func_78785_a(0.0625F);
            }
            if (showRightArm) {
                currentModel.field_178723_h.func_78785_a(0.0625F);
            }
            if (this.showLeftLeg) {
                this.currentModel.field_178722_k.func_78785_a(0.0625F);
            }
            if (this.showRightLeg) {
                this.currentModel.field_178721_j.func_78785_a(0.0625F);
            }

            // Each non-empty armor slot is passed to renderArmor with its index and matching slot,
            // after all bare parts are drawn.
            if (!headStack.func_190926_b()) {
                renderArmor(headStack, 0, EntityEquipmentSlot.HEAD);
            }

            if (!bodyStack.func_190926_b()) {
                renderArmor(bodyStack, 1, EntityEquipmentSlot.CHEST);
            }

            if (!legStack.func_190926_b()) {
                renderArmor(legStack, 2, EntityEquipmentSlot.LEGS);
            }
            if (!bootsStack.func_190926_b()) {
                renderArmor(bootsStack, 3, EntityEquipmentSlot.FEET);
            }
        }

        // Called inside the same matrix whether or not the figure was drawn, so the item inherits
        // the puppet's translation, scale and rotations.
        this.renderHeldItem(puppetTile);

        GlStateManager.func_179118_c();
        GlStateManager.func_179089_o();
        GlStateManager.func_179121_F();
    }

    /**
     * Builds a ResourceLocation in the "taycon" domain from the NBT string "getSkin" on every
     * call. On first use, when currentTexture is null, it always registers a CustomBindTextures
     * under that location. Afterwards it registers again only when "resetSkin" is true, then sets
     * that flag to false in the compound and sends the compound to the server with the block
     * coordinates in PacketUpdateNBTTagTileEntity.
     */
    public static ResourceLocation getEntityTexture(PuppetTileEntity puppetTile) {
        NBTTagCompound tagCompound = puppetTile.serializeNBT();
        if (puppetTile.currentTexture != null) {
            puppetTile.currentTexture = new ResourceLocation("taycon", tagCompound.func_74779_i("getSkin"));
            if (tagCompound.func_74767_n("resetSkin")) {
                Minecraft.func_71410_x().func_110434_K().func_110579_a(puppetTile.currentTexture, new CustomBindTextures(tagCompound.func_74779_i("getSkin")));
                tagCompound.func_74757_a("resetSkin", false);
                ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTile.func_174877_v().func_177958_n(), puppetTile.func_174877_v().func_177956_o(), puppetTile.func_174877_v().func_177952_p(), tagCompound));
            }
            return puppetTile.currentTexture;
        } else {
            puppetTile.currentTexture = new ResourceLocation("taycon", tagCompound.func_74779_i("getSkin"));
            Minecraft.func_71410_x().func_110434_K().func_110579_a(puppetTile.currentTexture, new CustomBindTextures(tagCompound.func_74779_i("getSkin")));
            return puppetTile.currentTexture;
        }
    }

    /**
     * The armor texture is bound before drawing. getArmorResource casts the item to ItemArmor, so
     * any stack reaching here must hold an ItemArmor. An index outside 0 to 3 binds the texture
     * but draws nothing.
     */
    private void renderArmor(ItemStack stack, int armorIndex, EntityEquipmentSlot entityEquipmentSlot) {
        func_147499_a(getArmorResource(null, stack, entityEquipmentSlot, null));

        if (armorIndex == 0) {
            renderModelForType(stack, 0, EntityEquipmentSlot.HEAD);
        } else if (armorIndex == 1) {
            renderModelForType(stack, 1, EntityEquipmentSlot.CHEST);
        } else if (armorIndex == 2) {
            renderModelForType(stack, 2, EntityEquipmentSlot.LEGS);
        } else if (armorIndex == 3) {
            renderModelForType(stack, 3, EntityEquipmentSlot.FEET);
        }
    }

    /**
     * Reads the held item from slot 0 and always treats it as held in the right arm. With the
     * modularwarfare mod loaded, an ItemGun goes through this method's own path and any other item
     * goes to renderItem.
     */
    public void renderHeldItem(PuppetTileEntity puppetTile) {
        ItemStack itemStack = puppetTile.func_70301_a(0);
        if (!itemStack.func_190926_b()) {
            if (Loader.isModLoaded("modularwarfare")) {
                if (itemStack.func_77973_b() instanceof ItemGun) {
                    ItemGun itemGun = (ItemGun) itemStack.func_77973_b();
                    GunType gunType = itemGun.type;
                    GL11.glPushMatrix();
                    // Only BASIC-animation guns are drawn: anchored to the right arm, shifted by
                    // -0.06, 0.38, -0.02, then given the item scale, position and rotations. Any
                    // other animation type pushes and pops the matrix with nothing drawn, and so
                    // does a gun whose id has no custom renderer.
                    if (gunType.animationType == WeaponAnimationType.BASIC) {
                        currentModel.field_178723_h.func_78794_c(0.0625F);
                        GlStateManager.func_179137_b(-0.06, 0.38, -0.02);
                        GL11.glScalef(itemScaleX, itemScaleY, itemScaleZ);
                        GL11.glTranslatef(itemPosX, itemPosY, itemPosZ);
                        GL11.glRotatef(itemRotateY, 0.0F, 1.0F, 0.0F);
                        GL11.glRotatef(itemRotateZ, 0.0F, 0.0F, 1.0F);
                        GL11.glRotatef(itemRotateX, 1.0F, 0.0F, 0.0F);
                        if (ClientRenderHooks.customRenderers[gunType.id] != null) {
                            ClientRenderHooks.customRenderers[gunType.id].renderItem(CustomItemRenderType.RENDER_TILE, null, itemStack, new Object[]{puppetTile.func_145831_w()});
                        }
                    }
                    GL11.glPopMatrix();
                } else {
                    renderItem(puppetTile, false, itemStack);
                }

            } else {
                renderItem(puppetTile, false, itemStack);
            }
        }
    }

    /**
     * Wraps all its transforms in its own push/pop so they do not leak into later drawing.
     */
    public void renderItem(PuppetTileEntity puppetTile, boolean isLeftArm, ItemStack stack) {
        GL11.glPushMatrix();
        // Anchoring to an arm happens only when isRenderModel, isBipedArm and showRightArm are all
        // true. Otherwise the item is placed relative to the puppet's transform alone.
        if (isRenderModel) {
            if (isBipedArm) {
                if (showRightArm) {
                    if (isLeftArm) {
                        currentModel.field_178724_i.func_78794_c(0.0625F);
                    } else {
                        currentModel.field_178723_h.func_78794_c(0.0625F);
                    }
                }
            }
        }

        // The base hand offset on X is -0.0625, or -0.0225 when the skeleton model is in use.
        float x = -0.0625f;

        if (isSkeletonModel) {
            x = -0.0225f;
        }

        GL11.glTranslatef(x, 0.4375F, 0.0925F);

        GL11.glScalef(itemScaleX, itemScaleY, itemScaleZ);
        GL11.glTranslatef(itemPosX, itemPosY, itemPosZ);
        GL11.glRotatef(itemRotateY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(itemRotateZ, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(itemRotateX, 1.0F, 0.0F, 0.0F);
        // When the figure is drawn, func_192841_a has already applied the static rotations to this
        // matrix. They are added here only when it has not, so they are never applied twice.
        if (!isRenderModel) {
            GlStateManager.func_179114_b(puppetTile.serializeNBT().func_74760_g("puppetStaticRotateX"), 1, 0, 0);
            GlStateManager.func_179114_b(puppetTile.serializeNBT().func_74760_g("puppetStaticRotateY"), 0, 1, 0);
            GlStateManager.func_179114_b(puppetTile.serializeNBT().func_74760_g("puppetStaticRotateZ"), 0, 0, 1);
        }
        // A fixed placement follows the user transform: a small shift, a 180-degree turn about Z,
        // then a -78-degree tilt about X, before the item renders with the third-person right-hand
        // transform.
        GL11.glTranslatef(0.02F, 0.15F, -0.215F);
        GL11.glScalef(1, 1, 1);
        GL11.glRotatef(180, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(-78, 1.0f, 0.0F, 0.0F);
        GL11.glRotatef(0, 0, 0.0F, 1F);
        if (!stack.func_190926_b())
            Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);

        GL11.glPopMatrix();
    }

    /**
     * Only LEGS selects texture layer 2 in getArmorResource; every other slot uses layer 1.
     */
    private boolean isLegSlot(EntityEquipmentSlot slotIn) {
        return slotIn == EntityEquipmentSlot.LEGS;
    }

    /**
     * Caches one ResourceLocation per final texture path so repeated frames reuse the same object.
     * It gains one entry per distinct path and is never cleared.
     */
    private static final Map<String, ResourceLocation> ARMOR_TEXTURE_RES_MAP = Maps.<String, ResourceLocation>newHashMap();

    /**
     * Splits the string from item.func_82812_d().func_179242_c() at its first colon into domain
     * and name, defaulting the domain to "minecraft". For example, "mymod:steel" in the LEGS slot
     * with type null becomes "mymod:textures/models/armor/steel_layer_2.png".
     * ForgeHooksClient.getArmorTexture may then replace the path before the cache lookup.
     */
    public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EntityEquipmentSlot slot, String type) {
        ItemArmor item = (ItemArmor) stack.func_77973_b();
        String texture = item.func_82812_d().func_179242_c();
        String domain = "minecraft";
        int idx = texture.indexOf(':');
        if (idx != -1) {
            domain = texture.substring(0, idx);
            texture = texture.substring(idx + 1);
        }

        String textureName = String.format("%s:textures/models/armor/%s_layer_%d%s.png", domain, texture, (isLegSlot(slot) ? 2 : 1), type == null ? "" : String.format("_%s", type));

        textureName = ForgeHooksClient.getArmorTexture(entity, stack, textureName, slot, type);
        ResourceLocation resourcelocation = ARMOR_TEXTURE_RES_MAP.get(textureName);

        if (resourcelocation == null) {
            resourcelocation = new ResourceLocation(textureName);
            ARMOR_TEXTURE_RES_MAP.put(textureName, resourcelocation);
        }

        return resourcelocation;
    }

    /**
     * Copies every pose, visibility and item setting from the compound into the fields, including
     * the static flags. The keys must match the names the tile writes; note that "isSkeleton"
     * feeds isSkeletonModel.
     */
    public void setNBTTags(NBTTagCompound tagCompound) {
        this.puppetPosX = tagCompound.func_74760_g("puppetPosX");
        this.puppetPosY = tagCompound.func_74760_g("puppetPosY");
        this.puppetPosZ = tagCompound.func_74760_g("puppetPosZ");

        this.puppetScaleX = tagCompound.func_74760_g("puppetScaleX");
        this.puppetScaleY = tagCompound.func_74760_g("puppetScaleY");
        this.puppetScaleZ = tagCompound.func_74760_g("puppetScaleZ");

        this.puppetRotateX = tagCompound.func_74760_g("puppetRotateX");
        this.puppetRotateY = tagCompound.func_74760_g("puppetRotateY");
        this.puppetRotateZ = tagCompound.func_74760_g("puppetRotateZ");

        this.isBipedArm = tagCompound.func_74767_n("isBipedArm");
        this.isRenderModel = tagCompound.func_74767_n("isRenderModel");
        this.isSkeletonModel = tagCompound.func_74767_n("isSkeleton");

        this.showHead = tagCompound.func_74767_n("showHead");
        this.showBody = tagCompound.func_74767_n("showBody");
        this.showLeftArm = tagCompound.func_74767_n("showLeftArm");
        this.showRightArm = tagCompound.func_74767_n("showRightArm");
        this.showLeftLeg = tagCompound.func_74767_n("showLeftLeg");
        this.showRightLeg = tagCompound.func_74767_n("showRightLeg");

        this.headScaleX = tagCompound.func_74760_g("headScaleX");
        this.headScaleY = tagCompound.func_74760_g("headScaleY");
        this.headScaleZ = tagCompound.func_74760_g("headScaleZ");

        this.headRotateX = tagCompound.func_74760_g("headRotateX");
        this.headRotateY = tagCompound.func_74760_g("headRotateY");
        this.headRotateZ = tagCompound.func_74760_g("headRotateZ");

        this.bodyScaleX = tagCompound.func_74760_g("bodyScaleX");
        this.bodyScaleY = tagCompound.func_74760_g("bodyScaleY");
        this.bodyScaleZ = tagCompound.func_74760_g("bodyScaleZ");

        this.bodyRotateX = tagCompound.func_74760_g("bodyRotateX");
        this.bodyRotateY = tagCompound.func_74760_g("bodyRotateY");
        this.bodyRotateZ = tagCompound.func_74760_g("bodyRotateZ");

        this.leftArmScaleX = tagCompound.func_74760_g("leftArmScaleX");
        this.leftArmScaleY = tagCompound.func_74760_g("leftArmScaleY");
        this.leftArmScaleZ = tagCompound.func_74760_g("leftArmScaleZ");

        this.leftArmRotateX = tagCompound.func_74760_g("leftArmRotateX");
        this.leftArmRotateY = tagCompound.func_74760_g("leftArmRotateY");
        this.leftArmRotateZ = tagCompound.func_74760_g("leftArmRotateZ");

        this.rightArmScaleX = tagCompound.func_74760_g("rightArmScaleX");
        this.rightArmScaleY = tagCompound.func_74760_g("rightArmScaleY");
        this.rightArmScaleZ = tagCompound.func_74760_g("rightArmScaleZ");

        this.rightArmRotateX = tagCompound.func_74760_g("rightArmRotateX");
        this.rightArmRotateY = tagCompound.func_74760_g("rightArmRotateY");
        this.rightArmRotateZ = tagCompound.func_74760_g("rightArmRotateZ");

        this.rightLegScaleX = tagCompound.func_74760_g("rightLegScaleX");
        this.rightLegScaleY = tagCompound.func_74760_g("rightLegScaleY");
        this.rightLegScaleZ = tagCompound.func_74760_g("rightLegScaleZ");

        this.rightLegRotateX = tagCompound.func_74760_g("rightLegRotateX");
        this.rightLegRotateY = tagCompound.func_74760_g("rightLegRotateY");
        this.rightLegRotateZ = tagCompound.func_74760_g("rightLegRotateZ");

        this.leftLegScaleX = tagCompound.func_74760_g("leftLegScaleX");
        this.leftLegScaleY = tagCompound.func_74760_g("leftLegScaleY");
        this.leftLegScaleZ = tagCompound.func_74760_g("leftLegScaleZ");

        this.leftLegRotateX = tagCompound.func_74760_g("leftLegRotateX");
        this.leftLegRotateY = tagCompound.func_74760_g("leftLegRotateY");
        this.leftLegRotateZ = tagCompound.func_74760_g("leftLegRotateZ");

        this.itemScaleX = tagCompound.func_74760_g("itemScaleX");
        this.itemScaleY = tagCompound.func_74760_g("itemScaleY");
        this.itemScaleZ = tagCompound.func_74760_g("itemScaleZ");

        this.itemPosX = tagCompound.func_74760_g("itemPosX");
        this.itemPosY = tagCompound.func_74760_g("itemPosY");
        this.itemPosZ = tagCompound.func_74760_g("itemPosZ");

        this.itemRotateX = tagCompound.func_74760_g("itemRotateX");
        this.itemRotateY = tagCompound.func_74760_g("itemRotateY");
        this.itemRotateZ = tagCompound.func_74760_g("itemRotateZ");
    }

    /**
     * Pushes the stored head, arm and leg rotations into currentModel. It also mirrors them onto
     * the armor models: head and arms onto modelArmorChestplate, and legs onto modelArmor. Parts
     * not written here, such as the bodies, keep whatever angles they already had. It needs
     * currentModel to be set, so func_192841_a calls it only after choosing the model.
     */
    public void setBasicSettingsModel() {
        this.currentModel.field_78116_c.field_78795_f = this.headRotateX;
        this.currentModel.field_78116_c.field_78796_g = this.headRotateY;
        this.currentModel.field_78116_c.field_78808_h = this.headRotateZ;

        this.currentModel.field_178720_f.field_78795_f = this.headRotateX;
        this.currentModel.field_178720_f.field_78796_g = this.headRotateY;
        this.currentModel.field_178720_f.field_78808_h = this.headRotateZ;

        this.currentModel.field_178724_i.field_78795_f = this.leftArmRotateX;
        this.currentModel.field_178724_i.field_78796_g = this.leftArmRotateY;
        this.currentModel.field_178724_i.field_78808_h = this.leftArmRotateZ;

        this.currentModel.field_178723_h.field_78795_f = this.rightArmRotateX;
        this.currentModel.field_178723_h.field_78796_g = this.rightArmRotateY;
        this.currentModel.field_178723_h.field_78808_h = this.rightArmRotateZ;

        this.currentModel.field_178721_j.field_78795_f = this.rightLegRotateX;
        this.currentModel.field_178721_j.field_78796_g = this.rightLegRotateY;
        this.currentModel.field_178721_j.field_78808_h = this.rightLegRotateZ;

        this.currentModel.field_178722_k.field_78795_f = this.leftLegRotateX;
        this.currentModel.field_178722_k.field_78796_g = this.leftLegRotateY;
        this.currentModel.field_178722_k.field_78808_h = this.leftLegRotateZ;

        this.modelArmorChestplate.field_78116_c.field_78795_f = this.headRotateX;
        this.modelArmorChestplate.field_78116_c.field_78796_g = this.headRotateY;
        this.modelArmorChestplate.field_78116_c.field_78808_h = this.headRotateZ;

        this.modelArmorChestplate.field_178720_f.field_78795_f = this.headRotateX;
        this.modelArmorChestplate.field_178720_f.field_78796_g = this.headRotateY;
        this.modelArmorChestplate.field_178720_f.field_78808_h = this.headRotateZ;

        this.modelArmorChestplate.field_178724_i.field_78795_f = this.leftArmRotateX;
        this.modelArmorChestplate.field_178724_i.field_78796_g = this.leftArmRotateY;
        this.modelArmorChestplate.field_178724_i.field_78808_h = this.leftArmRotateZ;

        this.modelArmorChestplate.field_178723_h.field_78795_f = this.rightArmRotateX;
        this.modelArmorChestplate.field_178723_h.field_78796_g = this.rightArmRotateY;
        this.modelArmorChestplate.field_178723_h.field_78808_h = this.rightArmRotateZ;

        this.modelArmor.field_178721_j.field_78795_f = this.rightLegRotateX;
        this.modelArmor.field_178721_j.field_78796_g = this.rightLegRotateY;
        this.modelArmor.field_178721_j.field_78808_h = this.rightLegRotateZ;

        this.modelArmor.field_178722_k.field_78795_f = this.leftLegRotateX;
        this.modelArmor.field_178722_k.field_78796_g = this.leftLegRotateY;
        this.modelArmor.field_178722_k.field_78808_h = this.leftLegRotateZ;
    }
}
