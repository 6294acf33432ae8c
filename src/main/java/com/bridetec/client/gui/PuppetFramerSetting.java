/*
 * Provides a client-side screen for editing a puppet block's settings through a copy of its NBT
 * tag. Page 0 lists skin files and subfolders under arSkins via FileLoader, with two drag bars
 * that scroll the rows. Pages 1 to 10 each show three sliders for one rotation, offset or scale
 * vector. Each change is written into tagCompound, and the whole tag is sent to the server in a
 * PacketUpdateNBTTagTileEntity. State changes rebuild the buttons by clearing the button lists and
 * calling func_73866_w_ or createButton. Each frame, drawGuiContainerBackgroundLayer runs first
 * and also pushes the held slider value into the tag.
 */
package com.bridetec.client.gui;

import com.google.common.collect.Lists;
import com.bridetec.ModelCitizensRemakeMod;
import com.bridetec.client.gui.button.CusstomButton;
import com.bridetec.client.gui.button.CustomGuiSlider;
import com.bridetec.client.skinloader.FileLoader;
import com.bridetec.common.network.PacketUpdateNBTTagTileEntity;
import com.bridetec.common.tileentity.PuppetTileEntity;
import com.bridetec.common.tileentity.render.RenderTilePuppet;
import com.bridetec.common.utillity.RenderHelperMW;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.vecmath.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiPageButtonList;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlider;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelSkeleton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Besides field_146292_n, keeps customButtonList for folder rows and skinsButtonList for skin
 * rows, and draws and hit-tests those two lists itself in func_73863_a and func_73864_a. Rows are
 * never edited in place: a rebuild clears the lists and createButton fills them again.
 */
@SideOnly(Side.CLIENT)
public class PuppetFramerSetting extends GuiScreen {

	/**
	 * Working copy of the tile's NBT taken once in the constructor. Each edit goes into this tag
	 * and the whole tag is sent, so values this screen never edits travel back as they were read.
	 */
	public NBTTagCompound tagCompound;
	public PuppetTileEntity puppetTileEntity;
	/**
	 * Folder rows only, with ids 5000 plus the folder's index.
	 */
	protected List<GuiButton> customButtonList = Lists.<GuiButton>newArrayList();
	/**
	 * Skin-file rows only, with ids 1000 plus the file's index.
	 */
	protected List<GuiButton> skinsButtonList = Lists.<GuiButton>newArrayList();
	
	/**
	 * 0 is the skin browser. Pages 1 to 5 edit head, left arm, right arm, left leg and right leg
	 * rotation and add a show toggle. Pages 6 to 10 edit item rotation, item offset, puppet
	 * rotation, puppet offset and puppet scale. Next wraps from 10 to 0, and Prev stops at 0.
	 */
	public int currentPage = 0;
	/**
	 * Wheel zoom added to a base of 50 in renderModelPlayer. It changes only while the pointer is
	 * over the preview box and accumulates for the life of the screen.
	 */
	private int scale = 0;
	/**
	 * The five limb vectors hold radians. itemRotate and puppetRotate hold slider degrees
	 * unchanged. itemPos, puppetPos and puppetScale hold one hundredth of the slider value.
	 */
	public Vector3f headRotate = new Vector3f();
	public Vector3f leftArmRotate = new Vector3f();
	public Vector3f rightArmRotate = new Vector3f();
	public Vector3f rightLegRotate = new Vector3f();
	public Vector3f leftLegRotate = new Vector3f();
	public Vector3f itemScale = new Vector3f();
	public Vector3f itemPos = new Vector3f();
	public Vector3f itemRotate = new Vector3f();
	public Vector3f puppetPos = new Vector3f();
	public Vector3f puppetRotate = new Vector3f();
	public Vector3f puppetScale = new Vector3f();
	public String skinPath;
	/**
	 * Set by a left press inside a slider's hit box and cleared on left release. storeSliderValues
	 * acts on only the first set flag, checking X, then Y, then Z.
	 */
	private boolean isScrollingX = false;
	public boolean isScrollingY = false;
	private boolean isScrollingZ = false;
	/**
	 * Latest values reported by the three slider responders, in slider units from -180 to 180.
	 * loadSliderValues fills them from the vectors before createSlider uses them as starting
	 * values.
	 */
	private float xScroll = 0.0F;
	private float yScroll = 0.0F;
	private float zScroll = 0.0F;
	private CustomGuiSlider sliderX;
	private CustomGuiSlider sliderY;
	private CustomGuiSlider sliderZ;
	/**
	 * Last chosen skin path, made of currentFolder, a slash and the clicked row's label, and
	 * stored in the tag under getSkin.
	 */
	private String pickedSkin = "";
	/**
	 * Relative path handed to new File, so it resolves against the process working directory.
	 * Entering a folder appends a slash and its name, and the up button assigns the literal again.
	 */
	private String currentFolder = "arSkins";
	/**
	 * Page counts are list size over 7, rounded up. They start at 2 and keep their last value
	 * while a list is empty. The thumb counts divide the 148-pixel track to size each thumb.
	 */
	public int skinPages = 1;
	public int skinThumbPages = 2;
	public int folderPages = 1;
	public int folderThumbPages = 2;
	/**
	 * Pixel shift subtracted from every row's y. It is the thumb's distance below its track top
	 * times the matching scroll speed.
	 */
	public int skinsScrollOffset = 0;
	public int folderScrollOffset = 0;
	/**
	 * Mouse movement since the previous frame of a drag; the thumb moves by exactly this many
	 * pixels.
	 */
	public int deltaY = 0;
	public int deltaFolderY = 0;
	/**
	 * Top of each scroll track, set in func_73866_w_ to field_146295_m / 2 - 65 on page 0.
	 */
	public int skinsTrackTop = 0;
	public int folderTrackTop = 0;
	/**
	 * Pixels of row movement per pixel of thumb movement, picked by scrollSpeed() from the current
	 * list sizes.
	 */
	public float scrollSpeed = 1;
	public float scrollSpeedFolder = 1;
	/**
	 * Skin thumb rectangle. It is 3 pixels wide, its height is set in scrollerSkins, and its top
	 * moves while it is dragged.
	 */
	private int scrollBarX = 0;
	private int scrollBarY = 0;
	private int scrollBarWidth = 3;
	private int scrollBarHeight = 0;
	/**
	 * Mouse y at the previous drag frame. It is set on the press, so the first delta is measured
	 * from the click point.
	 */
	private int lastMouseY = 0;
	/**
	 * True from a left press on the skin thumb until left release. While true, scrollerSkins moves
	 * the thumb and rebuilds all buttons every frame.
	 */
	private boolean isScrolling = false;
	/**
	 * These fields play the same roles as the skin thumb fields, for the folder column.
	 */
	private int scrollFolderBarX = 0;
	private int scrollFolderBarY = 0;
	private int scrollBarFolderWidth = 3;
	private int scrollBarFolderHeight = 0;
	private int lastMouseFolderY = 0;
	private boolean isScrollingFolder = false;

    /**
     * Snapshots the tile's NBT, copies it into the vectors and builds page 0. tagCompound is not
     * refreshed from the tile after this point.
     */
    public PuppetFramerSetting(EntityPlayer player, PuppetTileEntity puppetTile)
    {
    	puppetTileEntity = puppetTile;
    	// setNBTTagOpenGui reads from this tag, so the tag has to be assigned first.
    	tagCompound = puppetTileEntity.serializeNBT();
    	setNBTTagOpenGui();
        func_73866_w_();
    }

    /**
     * loadSliderValues() has to run before createButton(), because the sliders are built from
     * xScroll, yScroll and zScroll.
     */
    public void func_73866_w_()
    {
    	loadSliderValues();
    	// Only page 0 reads the disk. With 7 rows per page rounded up, 15 skins give ceil(15 /
    	// 7.0) = 3 pages. An empty list leaves the old count, which starts at 2 and is never set
    	// to zero. This keeps the thumb-height division in the scrollers defined.
    	if(currentPage == 0) {
    		FileLoader.loadSkins(new File(currentFolder));
    		FileLoader.loadFolder(new File(currentFolder));
    		if(!FileLoader.skinsList.isEmpty()) {
    			skinPages = (int)Math.ceil(FileLoader.skinsList.size() / 7.0);
    			skinThumbPages = skinPages;
    		}
    		if(!FileLoader.folderList.isEmpty()) {
    			folderPages = (int) Math.ceil(FileLoader.folderList.size() / 7.0);
    			folderThumbPages = folderPages;
    		}
    	}
    	// createButton reads scrollBarY and skinsTrackTop, which the block below assigns only
    	// afterwards. On the very first call both are still 0, so the offsets come out as 0.
    	createButton();    	
    	
    	// values for the skins and folder scrollers
        if (currentPage == 0) { 
        	// Both thumbs are placed at the top of their tracks, so offsets computed from them on
        	// the next rebuild are 0. The skin bar is 71 to the right of field_146294_l / 2, and
        	// the folder bar is 38 to its left.
        	scrollBarX = (field_146294_l / 2) + 65 + 6;
        	scrollBarY = (field_146295_m / 2) - 65;
        	scrollFolderBarX = (field_146294_l / 2) - 34 - 4;
        	scrollFolderBarY = (field_146295_m / 2) - 65;
        	folderTrackTop = (field_146295_m / 2) - 65;
        	skinsTrackTop = (field_146295_m / 2) - 65;
    	}
    }
    
    /**
     * Copies the skin path and 33 float components from tagCompound into the vectors.
     * loadSliderValues converts these vectors to slider units, so this has to run before the first
     * func_73866_w_.
     */
    private void setNBTTagOpenGui() {
		skinPath = tagCompound.func_74779_i("getSkin");
		headRotate.x = tagCompound.func_74760_g("headRotateX");
		headRotate.y = tagCompound.func_74760_g("headRotateY");
		headRotate.z = tagCompound.func_74760_g("headRotateZ");
		leftArmRotate.x = tagCompound.func_74760_g("leftArmRotateX");
		leftArmRotate.y = tagCompound.func_74760_g("leftArmRotateY");
		leftArmRotate.z = tagCompound.func_74760_g("leftArmRotateZ");
		rightArmRotate.x = tagCompound.func_74760_g("rightArmRotateX");
		rightArmRotate.y = tagCompound.func_74760_g("rightArmRotateY");
		rightArmRotate.z = tagCompound.func_74760_g("rightArmRotateZ");
		rightLegRotate.x = tagCompound.func_74760_g("rightLegRotateX");
		rightLegRotate.y = tagCompound.func_74760_g("rightLegRotateY");
		rightLegRotate.z = tagCompound.func_74760_g("rightLegRotateZ");
		leftLegRotate.x = tagCompound.func_74760_g("leftLegRotateX");
		leftLegRotate.y = tagCompound.func_74760_g("leftLegRotateY");
		leftLegRotate.z = tagCompound.func_74760_g("leftLegRotateZ");							
		itemScale.x = tagCompound.func_74760_g("itemScaleX");
		itemScale.y = tagCompound.func_74760_g("itemScaleY");
		itemScale.z = tagCompound.func_74760_g("itemScaleZ");
		itemPos.x = tagCompound.func_74760_g("itemPosX");
		itemPos.y = tagCompound.func_74760_g("itemPosY");
		itemPos.z = tagCompound.func_74760_g("itemPosZ");
		itemRotate.x = tagCompound.func_74760_g("itemRotateX");
		itemRotate.y = tagCompound.func_74760_g("itemRotateY");
		itemRotate.z = tagCompound.func_74760_g("itemRotateZ");
		puppetScale.x = tagCompound.func_74760_g("puppetScaleX");
		puppetScale.y = tagCompound.func_74760_g("puppetScaleY");
		puppetScale.z = tagCompound.func_74760_g("puppetScaleZ");
		puppetRotate.x = tagCompound.func_74760_g("puppetRotateX");
		puppetRotate.y = tagCompound.func_74760_g("puppetRotateY");
		puppetRotate.z = tagCompound.func_74760_g("puppetRotateZ");
		puppetPos.x = tagCompound.func_74760_g("puppetPosX");
		puppetPos.y = tagCompound.func_74760_g("puppetPosY");
		puppetPos.z = tagCompound.func_74760_g("puppetPosZ");
		
	 }
    
    /**
     * Adds every button for currentPage from the current state. It neither clears lists nor
     * reloads FileLoader, so callers clear field_146292_n and both row lists first. Ids are 0
     * Prev, 1 Next, 2, 3 and 5 toggles, 4 the folder-up button, 6 the show toggle, 10 to 12
     * sliders, 1000 + i skins and 5000 + i folders.
     */
    private void createButton() {
    	
    	func_189646_b(new GuiButton(0, (field_146294_l / 2) - 75 - 50, 1, 50, 20, "Prev"));
        func_189646_b(new GuiButton(1, (field_146294_l / 2) + 75 - 10, 1, 50, 20, "Next"));
        // Labels print the tag's current values, so each toggle rebuilds the buttons to refresh
        // its text.
        func_189646_b(new GuiButton(2, (field_146294_l / 2) - 56, 1, 100, 20, "Biped Arm: " + String.valueOf(tagCompound.func_74767_n("isBipedArm"))));
        func_189646_b(new GuiButton(3, (field_146294_l / 2) - 56, 23, 100, 20, "Render Model: " + String.valueOf(tagCompound.func_74767_n("isRenderModel"))));
        func_189646_b(new GuiButton(5, (field_146294_l / 2) + 84, (field_146295_m / 2) + 60, 80, 20, "Skeleton: " + String.valueOf(tagCompound.func_74767_n("isSkeleton"))));

        //Skins	
	    if (currentPage == 0) { 
	    	// The "..." button that returns to the root appears only inside a subfolder. The
	    	// comparison is by reference, which matches only while currentFolder still holds the
	    	// "arSkins" literal itself.
	    	if(currentFolder != "arSkins") {
	    		func_189646_b(new CusstomButton(4, (field_146294_l / 2) - 137, (field_146295_m / 2) - 77, 20, 10, new ResourceLocation("bridetec", "textures/gui/black.png"), "..."));
	    	}
            // The offset is the thumb's distance below its track top times the speed. With the
            // thumb 10 pixels down and a speed of 2.78, rows shift up by (int) 27.8 = 27 pixels.
            skinsScrollOffset = (int) (((scrollBarY - skinsTrackTop) * scrollSpeed));
            // The folder offset is measured from skinsTrackTop, which func_73866_w_ sets to the
            // same value as folderTrackTop.
            folderScrollOffset = (int) (((scrollFolderBarY - skinsTrackTop) * scrollSpeedFolder));
            
            for (int i = 0; i < FileLoader.skinsList.size(); i++) {
                // Skin rows step 21.2 pixels and are truncated to int. With a whole-number offset,
                // rows 0, 1 and 2 sit 0, 21 and 42 below the first row.
                int y = (int) (((field_146295_m / 2) - 65 + 1) + i * (21.2f) - (skinsScrollOffset));
                String name = FileLoader.skinsList.get(i).getName();
                addSkinsButton(new CusstomButton(1000 + i, (field_146294_l / 2) - 26, y, 90, 20, new ResourceLocation("bridetec", "textures/gui/black.png"), name));
            }
            for (int i = 0; i < FileLoader.folderList.size(); i++) {
                // Folder rows step exactly 21 pixels. A row is built for every entry, and the
                // scissor box in func_73863_a clips rows that fall outside the list area.
                int y = ((field_146295_m / 2) - 65 + 1) + i * (21) - (folderScrollOffset);
                String name = FileLoader.folderList.get(i).getName();
                addCustomButton(new CusstomButton(5000 + i, (field_146294_l / 2) - 147 + 12, y, 90, 20, new ResourceLocation("bridetec", "textures/gui/black.png"), name));
            }
        } 
	    
	    //Option
	    if(currentPage != 0) {
	    	// Every slider page gets the three sliders, but only pages 1 to 5 also get the show
	    	// toggle.
	    	createSlider();
	    	if(currentPage < 6) {
	    		createShowButton();
	    	}
	    }
    }
    
    /**
     * Picks a speed for each list from its size. Branches are tried in order, so a boundary size
     * falls in the lower band: 10 skins give 0.86 and 11 give 2.78. Above 100 entries no branch
     * matches and the previous speed stays. Runs every frame on page 0 before the scrollers draw.
     */
    private void scrollSpeed() {
        if (FileLoader.skinsList.size() >= 0 && FileLoader.skinsList.size() <= 10) {
            scrollSpeed = 0.86f;
        }
        else if (FileLoader.skinsList.size() >= 10 && FileLoader.skinsList.size() <= 20) {
            scrollSpeed = 2.78f;
        }
        else if (FileLoader.skinsList.size() >= 20 && FileLoader.skinsList.size() <= 30) {
            scrollSpeed = 4.10f;
        }
        else if (FileLoader.skinsList.size() >= 30 && FileLoader.skinsList.size() <= 40) {
            scrollSpeed = 5.64f;
        }
        else if (FileLoader.skinsList.size() >= 40 && FileLoader.skinsList.size() <= 50) {
            scrollSpeed = 7.01f;
        }
        else if (FileLoader.skinsList.size() >= 50 && FileLoader.skinsList.size() <= 60) {
            scrollSpeed = 8.51f;
        }
        else if (FileLoader.skinsList.size() >= 60 && FileLoader.skinsList.size() <= 70) {
            scrollSpeed = 9.97f;
        }
        else if (FileLoader.skinsList.size() >= 70 && FileLoader.skinsList.size() <= 80) {
            scrollSpeed = 11.38f;
        }
        else if (FileLoader.skinsList.size() >= 80 && FileLoader.skinsList.size() <= 90) {
            scrollSpeed = 12.84f;
        }
        else if (FileLoader.skinsList.size() >= 90 && FileLoader.skinsList.size() <= 100) {
            scrollSpeed = 14.18f;
        }
        
        if (FileLoader.folderList.size() >= 0 && FileLoader.folderList.size() <= 10) {
            scrollSpeedFolder = 0.86f;
        }
        else if (FileLoader.folderList.size() >= 10 && FileLoader.folderList.size() <= 20) {
            scrollSpeedFolder = 2.78f;
        }
        else if (FileLoader.folderList.size() >= 20 && FileLoader.folderList.size() <= 30) {
            scrollSpeedFolder = 4.10f;
        }
        else if (FileLoader.folderList.size() >= 30 && FileLoader.folderList.size() <= 40) {
            scrollSpeedFolder = 5.64f;
        }
        else if (FileLoader.folderList.size() >= 40 && FileLoader.folderList.size() <= 50) {
            scrollSpeedFolder = 7.01f;
        }
        else if (FileLoader.folderList.size() >= 50 && FileLoader.folderList.size() <= 60) {
            scrollSpeedFolder = 8.51f;
        }
        else if (FileLoader.folderList.size() >= 60 && FileLoader.folderList.size() <= 70) {
            scrollSpeedFolder = 9.97f;
        }
        else if (FileLoader.folderList.size() >= 70 && FileLoader.folderList.size() <= 80) {
            scrollSpeedFolder = 11.38f;
        }
        else if (FileLoader.folderList.size() >= 80 && FileLoader.folderList.size() <= 90) {
            scrollSpeedFolder = 12.84f;
        }
        else if (FileLoader.folderList.size() >= 90 && FileLoader.folderList.size() <= 100) {
            scrollSpeedFolder = 14.18f;
        }
    }
    
    public void func_146281_b()
    {
        // FileLoader's lists are reached through the class rather than an instance. They are
        // emptied when this screen closes so the next opening refills them from disk.
        super.func_146281_b();
        FileLoader.skinsList.clear();
        FileLoader.folderList.clear();
    }
    
    /**
     * Adds the visibility toggle for the part edited on pages 1 to 5. The label shows the current
     * tag value, and button 6 in func_146284_a flips the same key. The label would stay empty on
     * other pages, but createButton calls this only below page 6.
     */
    private void createShowButton() {
    	String label = "";
    	boolean shown = false;
    	
    	switch (currentPage)
		{
		case 1: shown = tagCompound.func_74767_n("showHead");
		label = "Show Head: " + String.valueOf(shown); 
		break;
		case 2: shown = tagCompound.func_74767_n("showLeftArm");
		label = "Show Left Arm: " + String.valueOf(shown); 
		break;
		case 3: shown = tagCompound.func_74767_n("showRightArm");
		label = "Show Right Arm: " + String.valueOf(shown); 
		break;
		case 4: shown = tagCompound.func_74767_n("showLeftLeg");
		label = "Show Left Leg: " + String.valueOf(shown); 
		break;
		case 5: shown = tagCompound.func_74767_n("showRightLeg");
		label = "Show Right Leg: " + String.valueOf(shown); 
		break;
		}
		func_189646_b(new GuiButton(6, (field_146294_l / 2) - 50, 65, 90, 20, label));
    }
    
    /**
     * Builds sliders 10, 11 and 12 stacked at y 2, 23 and 44. Each spans -180 to 180 and starts at
     * xScroll, yScroll or zScroll. The labels name the part for currentPage, and any page outside
     * 1 to 10 leaves them empty.
     */
    private void createSlider() {
    	String labelX = "";
    	String labelY = "";
    	String labelZ = "";
    	switch (currentPage)
		{
		case 1: labelX = "Head Angle X"; 
		labelY = "Head Angle Y";
		labelZ = "Head Angle Z";
		break;
		case 2: labelX = "Left Arm Angle X"; 
		labelY = "Left Arm Angle Y";
		labelZ = "Left Arm Angle Z";
		break;
		case 3: labelX = "Right Arm Angle X"; 
		labelY = "Right Arm Angle Y";
		labelZ = "Right Arm Angle Z";
		break;
		case 4: labelX = "Left Leg Angle X"; 
		labelY = "Left Leg Angle Y";
		labelZ = "Left Leg Angle Z";
		break;
		case 5: labelX = "Right Leg Angle X"; 
		labelY = "Right Leg Angle Y";
		labelZ = "Right Leg Angle Z";
		break;
		case 6: labelX = "Item Angle X"; 
		labelY = "Item Angle Y";
		labelZ = "Item Angle Z";
		break;
		case 7: labelX = "Item Offset X"; 
		labelY = "Item Offset Y";
		labelZ = "Item Offset Z";
		break;
		case 8: labelX = "Puppet Angle X"; 
		labelY = "Puppet Angle Y";
		labelZ = "Puppet Angle Z";
		break;
		case 9: labelX = "Puppet Offset X"; 
		labelY = "Puppet Offset Y";
		labelZ = "Puppet Offset Z";
		break;
		case 10: labelX = "Puppet Scale X"; 
		labelY = "Puppet Scale Y";
		labelZ = "Puppet Scale Z";
		break;
		}
		func_189646_b(sliderX = new CustomGuiSlider(new GuiPageButtonList.GuiResponder()
        {
            public void func_175321_a(int id, boolean value)
            {
            }
            public void func_175320_a(int id, float value)
            {
            	// Each responder accepts only its own id and copies the value into its scroll
            	// field. storeSliderValues converts that value and writes it to the tag on the
            	// next frame.
            	if(id == 10) {
                	xScroll = value;
            	}
            }
            public void func_175319_a(int id, String value)
            {
            }
        }, 10, (field_146294_l / 2) - 65, 2, 120, 20, labelX, -180.0F, 180.0F, xScroll, new GuiSlider.FormatHelper()
        {
            public String func_175318_a(int id, String name, float value)
            {
                // The number shown is truncated toward zero, so 45.9 shows as 45 and -12.9 as -12.
                return name + ": " + (int)value;
            }
        }));
        
        
        func_189646_b(sliderY = new CustomGuiSlider(new GuiPageButtonList.GuiResponder()
        {
            public void func_175321_a(int id, boolean value)
            {
            }
            public void func_175320_a(int id, float value)
            {
            	if(id == 11) {
                	yScroll = value;
            	}
            }
            public void func_175319_a(int id, String value)
            {
            }
        }, 11, (field_146294_l / 2) - 65, 23, 120, 20, labelY, -180.0F, 180.0F, yScroll, new GuiSlider.FormatHelper()
        {
            public String func_175318_a(int id, String name, float value)
            {
                return name + ": " + (int)value;
            }
        }));
        
        func_189646_b(sliderZ = new CustomGuiSlider(new GuiPageButtonList.GuiResponder()
        {
            public void func_175321_a(int id, boolean value)
            {
            }
            public void func_175320_a(int id, float value)
            {
            	if(id == 12) {
                	zScroll = value;
            	}
            }
            public void func_175319_a(int id, String value)
            {
            }
        }, 12, (field_146294_l / 2) - 65, 44, 120, 20, labelZ, -180.0F, 180.0F, zScroll, new GuiSlider.FormatHelper()
        {
            public String func_175318_a(int id, String name, float value)
            {
                return name + ": " + (int)value;
            }
        }));
        
    }
    
    /**
     * Turns the stored vector for currentPage into slider units before createSlider reads them.
     * Page 0 and any page outside 1 to 10 leave the three scroll fields unchanged.
     */
    private void loadSliderValues() {
    	switch (currentPage)
		{
		// Sliders show degrees, while limb rotations are stored in radians. 57.2 converts one way
		// and 0.0175 in storeSliderValues converts back, so 1.0 rad shows as 57.2 and returns as
		// 57.2 * 0.0175 = 1.001. The round trip is close but not exact.
		case 1: xScroll = headRotate.x * 57.2f; 
		yScroll = headRotate.y * 57.2f; 
		zScroll = headRotate.z * 57.2f;
		break;
		case 2: xScroll = leftArmRotate.x * 57.2f; 
		yScroll = leftArmRotate.y * 57.2f; 
		zScroll = leftArmRotate.z * 57.2f;
		break;
		case 3: xScroll = rightArmRotate.x * 57.2f; 
		yScroll = rightArmRotate.y * 57.2f; 
		zScroll = rightArmRotate.z * 57.2f;
		break;
		case 4: xScroll = leftLegRotate.x * 57.2f; 
		yScroll = leftLegRotate.y * 57.2f; 
		zScroll = leftLegRotate.z * 57.2f;
		break;
		case 5: xScroll = rightLegRotate.x * 57.2f; 
		yScroll = rightLegRotate.y * 57.2f; 
		zScroll = rightLegRotate.z * 57.2f;
		break;
		// Item and puppet rotations are kept in slider units, so there is no conversion in either
		// direction.
		case 6: xScroll = itemRotate.x; 
		yScroll = itemRotate.y; 
		zScroll = itemRotate.z;
		break;
		// Offsets and scales are stored at 1/100 of the slider value. An offset of 0.35 shows as
		// 35, and storeSliderValues multiplies by 0.01 to store it again.
		case 7: xScroll = itemPos.x * 100.0f; 
		yScroll = itemPos.y * 100.0f; 
		zScroll = itemPos.z * 100.0f;
		break;
		case 8: xScroll = puppetRotate.x; 
		yScroll = puppetRotate.y; 
		zScroll = puppetRotate.z;
		break;
		case 9: xScroll = puppetPos.x * 100.0f; 
		yScroll = puppetPos.y * 100.0f; 
		zScroll = puppetPos.z * 100.0f;
		break;
		case 10: xScroll = puppetScale.x * 100.0f; 
		yScroll = puppetScale.y * 100.0f; 
		zScroll = puppetScale.z * 100.0f;
		break;
		}
    }
    
    /**
     * Converts the value of the held axis back from slider units and writes only that axis. On
     * pages 1 to 10 the whole tag is then sent every call, held or not. The caller runs this once
     * per frame, so packets go out each frame on those pages. Page 0 matches no case and sends
     * nothing.
     */
    private void storeSliderValues() {
    	
    	switch (currentPage)
		{
		case 1: if(isScrollingX) {
			// At 0.0175 radians per slider degree, a slider at 90 stores 1.575.
			headRotate.x = (float) (0.0175 * xScroll); 
			tagCompound.func_74776_a("headRotateX", headRotate.x);
			} else if(isScrollingY) {
				headRotate.y = (float) (0.0175 * yScroll); 
				tagCompound.func_74776_a("headRotateY", headRotate.y);
			} else if(isScrollingZ) {
				headRotate.z = (float) (0.0175 * zScroll); 
				tagCompound.func_74776_a("headRotateZ", headRotate.z);
			}
		// The packet carries the tile's block coordinates and the full tag, not just the changed
		// key.
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		case 2: if(isScrollingX) {
			leftArmRotate.x = (float) (0.0175 * xScroll); 
			tagCompound.func_74776_a("leftArmRotateX", leftArmRotate.x);
			} else if(isScrollingY) {
				leftArmRotate.y = (float) (0.0175 * yScroll); 
				tagCompound.func_74776_a("leftArmRotateY", leftArmRotate.y);
			} else if(isScrollingZ) {
				leftArmRotate.z = (float) (0.0175 * zScroll); 
				tagCompound.func_74776_a("leftArmRotateZ", leftArmRotate.z);
			}
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		case 3: if(isScrollingX) {
			rightArmRotate.x = (float) (0.0175 * xScroll); 
			tagCompound.func_74776_a("rightArmRotateX", rightArmRotate.x);
			} else if(isScrollingY) {
				rightArmRotate.y = (float) (0.0175 * yScroll); 
				tagCompound.func_74776_a("rightArmRotateY", rightArmRotate.y);
			} else if(isScrollingZ) {
				rightArmRotate.z = (float) (0.0175 * zScroll); 
				tagCompound.func_74776_a("rightArmRotateZ", rightArmRotate.z);
			}
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		case 4: if(isScrollingX) {
			leftLegRotate.x = (float) (0.0175 * xScroll); 
			tagCompound.func_74776_a("leftLegRotateX", leftLegRotate.x);
			} else if(isScrollingY) {
				leftLegRotate.y = (float) (0.0175 * yScroll); 
				tagCompound.func_74776_a("leftLegRotateY", leftLegRotate.y);
			} else if(isScrollingZ) {
				leftLegRotate.z = (float) (0.0175 * zScroll); 
				tagCompound.func_74776_a("leftLegRotateZ", leftLegRotate.z);
			}
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		case 5: if(isScrollingX) {
			rightLegRotate.x = (float) (0.0175 * xScroll); 
			tagCompound.func_74776_a("rightLegRotateX", rightLegRotate.x);
			} else if(isScrollingY) {
				rightLegRotate.y = (float) (0.0175 * yScroll); 
				tagCompound.func_74776_a("rightLegRotateY", rightLegRotate.y);
			} else if(isScrollingZ) {
				rightLegRotate.z = (float) (0.0175 * zScroll); 
				tagCompound.func_74776_a("rightLegRotateZ", rightLegRotate.z);
			}
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		case 6: if(isScrollingX) {
			itemRotate.x = xScroll; 
			tagCompound.func_74776_a("itemRotateX", itemRotate.x);
			} else if(isScrollingY) {
				itemRotate.y = yScroll; 
				tagCompound.func_74776_a("itemRotateY", itemRotate.y);
			} else if(isScrollingZ) {
				itemRotate.z = zScroll; 
				tagCompound.func_74776_a("itemRotateZ", itemRotate.z);
			}
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		case 7: if(isScrollingX) {
			// The value stored is one hundredth of the slider, so 35 stores 0.35 and the full
			// range covers -1.8 to 1.8.
			itemPos.x = (float) (0.01 * xScroll); 
			tagCompound.func_74776_a("itemPosX", itemPos.x);
			} else if(isScrollingY) {
				itemPos.y = (float) (0.01 * yScroll); 
				tagCompound.func_74776_a("itemPosY", itemPos.y);
			} else if(isScrollingZ) {
				itemPos.z = (float) (0.01 * zScroll); 
				tagCompound.func_74776_a("itemPosZ", itemPos.z);
			}
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		case 8: if(isScrollingX) {
			puppetRotate.x = xScroll; 
			tagCompound.func_74776_a("puppetRotateX", puppetRotate.x);
			} else if(isScrollingY) {
				puppetRotate.y = yScroll; 
				tagCompound.func_74776_a("puppetRotateY", puppetRotate.y);
			} else if(isScrollingZ) {
				puppetRotate.z = zScroll; 
				tagCompound.func_74776_a("puppetRotateZ", puppetRotate.z);
			}
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		case 9: if(isScrollingX) {
			puppetPos.x = (float) (0.01 * xScroll); 
			tagCompound.func_74776_a("puppetPosX", puppetPos.x);
			} else if(isScrollingY) {
				puppetPos.y = (float) (0.01 * yScroll); 
				tagCompound.func_74776_a("puppetPosY", puppetPos.y);
			} else if(isScrollingZ) {
				puppetPos.z = (float) (0.01 * zScroll); 
				tagCompound.func_74776_a("puppetPosZ", puppetPos.z);
			}
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		case 10: if(isScrollingX) {
			// Same hundredth scale, so a slider at 100 stores 1.0 and a slider at 0 stores 0.0.
			puppetScale.x = (float) (0.01 * xScroll); 
			tagCompound.func_74776_a("puppetScaleX", puppetScale.x);
			} else if(isScrollingY) {
				puppetScale.y = (float) (0.01 * yScroll); 
				tagCompound.func_74776_a("puppetScaleY", puppetScale.y);
			} else if(isScrollingZ) {
				puppetScale.z = (float) (0.01 * zScroll); 
				tagCompound.func_74776_a("puppetScaleZ", puppetScale.z);
			}
		ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
		break;
		}
    }
    
    /**
     * Per-frame setup that func_73863_a runs before everything else. Indices 2, 3 and 4 of
     * field_146292_n are read with no size check, so that list must hold at least five buttons
     * whenever this runs.
     */
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    	
    	// Away from page 0 these three entries get both flags false, and on page 0 they get both
    	// set true again. Rebuilt buttons are corrected on the next frame.
    	if(currentPage != 0) {
    		field_146292_n.get(2).field_146125_m = false;
    		field_146292_n.get(3).field_146125_m = false;
    		field_146292_n.get(4).field_146125_m = false;
    		field_146292_n.get(2).field_146124_l = false;
    		field_146292_n.get(3).field_146124_l = false;
    		field_146292_n.get(4).field_146124_l = false;
    	} else {
    		field_146292_n.get(2).field_146125_m = true;
    		field_146292_n.get(3).field_146125_m = true;
    		field_146292_n.get(4).field_146125_m = true;
    		field_146292_n.get(2).field_146124_l = true;
    		field_146292_n.get(3).field_146124_l = true;
    		field_146292_n.get(4).field_146124_l = true;
    	}
    	
    	 // setting position skins
        if (currentPage == 0) { 
        	// Speeds are recomputed before the scrollers run, so a rebuild triggered by a drag
        	// uses the current list sizes.
        	scrollSpeed();
            ModelBiped model;
            // A new model is made each frame from the tile's own isSkeleton field, not from
            // tagCompound. The preview therefore changes only when that field on the tile changes.
            if(puppetTileEntity.isSkeleton) {
            	model = new ModelSkeleton();
            }else {
                model = new ModelBiped(0.0F);
            }
        	
        	GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_SCISSOR_TEST);
            // The preview is pushed forward in z and clipped to an 80 by 119 box that starts 84
            // right of field_146294_l / 2.
            GlStateManager.func_179109_b(0, 0, 1090);
            this.glScissor((field_146294_l / 2) + 84, (field_146295_m / 2) - 65, 80, 119);
            this.renderModelPlayer(model, mouseX, mouseY);
        	GL11.glDisable(GL11.GL_SCISSOR_TEST);
        	GL11.glPopMatrix();
        	
        	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179141_d();
            GlStateManager.func_179147_l();
            this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("bridetec", "textures/gui/gui_setting.png"));
            // The background texture is drawn at 384 by 256, anchored 149 left of field_146294_l /
            // 2 and 82 above field_146295_m / 2.
            RenderHelperMW.drawTexturedRect((field_146294_l / 2) - 149, (field_146295_m / 2) - 82, 256 + 128, 256);
            this.scrollerSkins(mouseX, mouseY);
            this.scrollerFolder(mouseX, mouseY);
            // The warnings appear at 100 or more entries, the point past which scrollSpeed() has
            // no band.
            if(FileLoader.skinsList.size() >= 100) {
            	RenderHelperMW.renderCenteredTextScaledWithShadow("MAX SKINS!", (field_146294_l / 2) + 20, (field_146295_m / 2) - 82 + 8, Color.RED.getRGB(), 0.8);
            }
            if(FileLoader.folderList.size() >= 100) {
            	RenderHelperMW.renderCenteredTextScaledWithShadow("MAX FOLDER!", (field_146294_l / 2) - 88, (field_146295_m / 2) - 82 + 8, Color.RED.getRGB(), 0.8);
            }
            
    	}
    	
    	//setting position for Slider
    	if(currentPage != 0) {
	    	// Each slider gets its drag flag and the mouse x every frame. Whatever it reports
	    	// through its responder is what storeSliderValues reads just after.
	    	this.sliderX.isMouseDown = this.isScrollingX;
	    	this.sliderY.isMouseDown = this.isScrollingY;
	    	this.sliderZ.isMouseDown = this.isScrollingZ;
		    this.sliderX.updateScroll(mouseX);
		    this.sliderY.updateScroll(mouseX);
		    this.sliderZ.updateScroll(mouseX);
		    
    	}
    	storeSliderValues();
    }
    
    /**
     * Converts a rectangle given in scaled GUI units with a top-left origin into window pixels for
     * GL11.glScissor, whose origin is the bottom-left. With a scale factor of 2, y 50 and height
     * 119, the box is 238 pixels tall and starts at field_71440_d - 238 - 100.
     */
    private void glScissor(int x, int y, int width, int height) {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution resolution = new ScaledResolution(mc);
        int scale = resolution.func_78325_e();
        int scissorWidth = width * scale;
        int scissorHeight = height * scale;
        int scissorX = x * scale;
        int scissorY = mc.field_71440_d - scissorHeight - y * scale;

        GL11.glScissor(scissorX, scissorY, scissorWidth, scissorHeight);
    }
    
    private void renderModelPlayer(ModelBiped player, int mouseX, int mouseY) {
    	// Mouse.getDWheel returns the wheel movement since its previous call, so this consumes it
    	// every frame even when the pointer is elsewhere. A reading of -120 gives 120 / 25 = 4
    	// with integer division. This local deltaY hides the field of the same name.
    	int scrollAmount = Mouse.getDWheel();
        int deltaY = -scrollAmount / 25;
        int currentScale = 50;

        if (player != null) {
            // Zoom applies only inside the box from 88 to 168 right of field_146294_l / 2 and from
            // 65 above to 55 below field_146295_m / 2.
            if (mouseX >= (field_146294_l / 2) + 88 && mouseX < (field_146294_l / 2) + 88 + 80) {
                if (mouseY >= (field_146295_m / 2) - 65 && mouseY < (field_146295_m / 2) + 55) {
                	this.scale += deltaY;
                }
            }

            GlStateManager.func_179094_E();
            RenderHelper.func_74519_b();
            GlStateManager.func_179129_p();
            GlStateManager.func_179109_b((field_146294_l / 2) + 124, (field_146295_m / 2) - 29, -1000);
            // The scale is 50 plus the zoom, so a zoom of -20 draws at 30. At -50 or below every
            // factor is 0 and the model vanishes instead of inverting. The z factor is negated.
            if (scale > -50) {
                GlStateManager.func_179152_a(currentScale + scale, currentScale + scale, -currentScale - scale);
            } else {
                GlStateManager.func_179152_a(0, 0, 0);
            }
            GlStateManager.func_179131_c(2F, 2F, 2F, 1.0F);
            // The angles follow the pointer position itself, so mouseX 200 gives an angle of 2.0
            // about the y axis.
            GlStateManager.func_179114_b(mouseY * 0.01F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179114_b(mouseX * 0.01F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(0.0F, 0.0F, 0.0F, 1.0F);

            // The texture comes from the tile through RenderTilePuppet.getEntityTexture. Each part
            // is rendered with a factor of 0.0625, one sixteenth.
            Minecraft.func_71410_x().func_110434_K().func_110577_a(RenderTilePuppet.getEntityTexture(this.puppetTileEntity));
            player.field_78116_c.func_78785_a(0.0625F);
            player.field_178720_f.func_78785_a(0.0625F);
            player.field_78115_e.func_78785_a(0.0625F);

            player.field_178724_i.func_78785_a(0.0625F);
            player.field_178723_h.func_78785_a(0.0625F);
            
            player.field_178722_k.func_78785_a(0.0625F);
            player.field_178721_j.func_78785_a(0.0625F);
            
            GlStateManager.func_179089_o();
            RenderHelper.func_74518_a();
            GlStateManager.func_179121_F();
        }
    }
    
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// Draw order is the background layer, which also stores slider values, then the superclass
    	// draw, then the row lists at z -1000, then both lists again inside scissor boxes.
    	drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
      
        GlStateManager.func_179140_f();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.0F, 0.0F, -1000.0F);
        // Only ids above 1000 pass. That covers every folder row and every skin row except the
        // first, whose id is exactly 1000.
        for(int i = 0; i < customButtonList.size(); ++i) {
        	if (customButtonList.get(i).field_146127_k > 1000) {
        		customButtonList.get(i).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        	}
        }
        GlStateManager.func_179121_F();
        
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.0F, 0.0F, -1000.0F);
        for(int i = 0; i < skinsButtonList.size(); ++i) {
        	if (skinsButtonList.get(i).field_146127_k > 1000) {
        		skinsButtonList.get(i).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        	}
        }
        GlStateManager.func_179121_F();
        
        for(int i = 0; i < this.field_146292_n.size(); ++i) {
        	if (field_146292_n.get(i).field_146127_k > 1000) {
        		field_146292_n.get(i).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        	}
        }
        
        
        for(int i = 0; i < customButtonList.size(); ++i) {
        	// Folder rows at or past field_146295_m / 2 + 74, or at or above field_146295_m / 2 -
        	// 83, lose field_146124_l. Rows between these limits only get field_146125_m set true
        	// and keep field_146124_l as it is.
        	if(customButtonList.get(i).field_146129_i >= (field_146295_m / 2) + 74) {
        		customButtonList.get(i).field_146124_l = false;
        	} else if(customButtonList.get(i).field_146129_i <= (field_146295_m / 2) - 83) {
        		customButtonList.get(i).field_146124_l = false;
        	} else {
        		customButtonList.get(i).field_146125_m = true;
        	}
        }
        for(int i = 0; i < skinsButtonList.size(); ++i) {
        	// The skin column uses the same test with a lower limit of field_146295_m / 2 + 83
        	// instead of + 74.
        	if(skinsButtonList.get(i).field_146129_i >= (field_146295_m / 2) + 83) {
        		skinsButtonList.get(i).field_146124_l = false;
        	} else if(skinsButtonList.get(i).field_146129_i <= (field_146295_m / 2) - 83) {
        		skinsButtonList.get(i).field_146124_l = false;
        	} else {
        		skinsButtonList.get(i).field_146125_m = true;
        	}
        }
        
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GlStateManager.func_179109_b(0, 0, 1000);
        // Skin rows are redrawn clipped to a 96 by 148 box starting 29 left of field_146294_l / 2.
        // The height matches the scroll track, so partly scrolled rows are cut at its edges.
        this.glScissor((field_146294_l / 2) - 29, (field_146295_m / 2) - 65, 96, 148);
    	for(int i = 0; i < skinsButtonList.size(); ++i) {
    		skinsButtonList.get(i).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
    	}  	
    	GL11.glDisable(GL11.GL_SCISSOR_TEST);
    	GL11.glPopMatrix();

    	GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);

        GlStateManager.func_179109_b(0, 0, 1);
        // Folder rows get the same 96 by 148 clip, starting 138 left of field_146294_l / 2.
        this.glScissor((field_146294_l / 2) - 138, (field_146295_m / 2) - 65, 96, 148);
        for(int i = 0; i < customButtonList.size(); ++i) {
        	// Rows outside the list area stay disabled from the loop above; the scissor box hides them.
        	customButtonList.get(i).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        } 	
    	GL11.glDisable(GL11.GL_SCISSOR_TEST);
    	GL11.glPopMatrix();
    	
    }
    
    /**
     * Draws the skin thumb. While it is dragged, it moves the thumb by the frame's mouse delta,
     * clamps it to the track and rebuilds every button so the rows follow the new offset.
     */
    private void scrollerSkins(int mouseX, int mouseY) {
    	if(currentFolder == "arSkins") {
    		scrollBarHeight = (148);
    	} else {
            // The thumb shrinks with the number of 7-entry pages. With 3 pages it is 148 / 3 = 49
            // pixels, and at the root folder the thumb fills the whole 148-pixel track.
            scrollBarHeight = (148) / skinThumbPages;
    	}
        
        this.func_73734_a(scrollBarX, scrollBarY, scrollBarX + scrollBarWidth, scrollBarY + scrollBarHeight, new Color(22, 22, 22).getRGB());
        if (isScrolling) {
            deltaY = mouseY - lastMouseY;
            scrollBarY = scrollBarY + deltaY;
            // The track runs 148 pixels, from field_146295_m / 2 - 65 to + 83. A 49-pixel thumb
            // can therefore go down to field_146295_m / 2 + 34, where its bottom meets the track
            // end.
            int maxY = (field_146295_m / 2) - scrollBarHeight + 83;
            scrollBarY = Math.min(Math.max(scrollBarY, (field_146295_m / 2) - 65), maxY);

            lastMouseY = mouseY;
            // createButton does not reload FileLoader, so this rebuild reuses the lists already
            // loaded. Clearing field_146292_n also drops Prev, Next and the toggles, which
            // createButton adds back.
            field_146292_n.clear();
            customButtonList.clear();
            skinsButtonList.clear();
            createButton();
        }
    }
    
    private void scrollerFolder(int mouseX, int mouseY) {
        // The folder thumb's height uses the opposite folder test from scrollerSkins. It is full
        // height away from the root and divided by folderThumbPages at the root.
        if(currentFolder != "arSkins") {
            scrollBarFolderHeight = (148);
    	} else {
            scrollBarFolderHeight = (148) / folderThumbPages;
    	}
        
        this.func_73734_a(scrollFolderBarX, scrollFolderBarY, scrollFolderBarX + scrollBarFolderWidth, scrollFolderBarY + scrollBarFolderHeight, new Color(22, 22, 22).getRGB());
        if (isScrollingFolder) {
            deltaFolderY = mouseY - lastMouseFolderY;
            scrollFolderBarY = scrollFolderBarY + deltaFolderY;
            int maxY = (field_146295_m / 2) - scrollBarFolderHeight + 83;
            scrollFolderBarY = Math.min(Math.max(scrollFolderBarY, (field_146295_m / 2) - 65), maxY);
            
            lastMouseFolderY = mouseY;
            field_146292_n.clear();
            customButtonList.clear();
            skinsButtonList.clear();
            createButton();
        }
    }
    
    /**
     * Dispatches on button id. Page and folder changes clear FileLoader's lists and call
     * func_73866_w_, so the disk is read again. Toggles flip a boolean in tagCompound, send the
     * whole tag and rebuild with createButton. Skin and folder ids are matched by scanning 1000 +
     * i and 5000 + i over the current list sizes.
     */
    protected void func_146284_a(GuiButton button) throws IOException
    {
        super.func_146284_a(button);
        if(button.field_146127_k == 1) {
        	// The page is rebuilt at once, and again as page 0 if it reached 11. Stepping past
        	// page 10 therefore briefly builds sliders for page 11, with empty labels and
        	// unchanged scroll values.
        	currentPage = currentPage + 1;
        	FileLoader.folderList.clear();
        	FileLoader.skinsList.clear();
            field_146292_n.clear();
        	customButtonList.clear();
        	skinsButtonList.clear();
        	func_73866_w_();
        	if(currentPage >= 11) {
        		currentPage = 0;
            	FileLoader.folderList.clear();
            	FileLoader.skinsList.clear();
            	field_146292_n.clear();
            	customButtonList.clear();
            	skinsButtonList.clear();
        		func_73866_w_();
        	}
        }
        else if(button.field_146127_k == 0) {
        	// From page 0 the first rebuild runs as page -1, which matches no case and gets
        	// empty-labelled sliders, and then the clamp rebuilds page 0. From page 1 the first
        	// rebuild is already page 0, and the clamp rebuilds it once more.
        	currentPage = currentPage - 1;
        	FileLoader.folderList.clear();
        	FileLoader.skinsList.clear();
            field_146292_n.clear();
        	customButtonList.clear();
        	skinsButtonList.clear();
        	func_73866_w_();
        	if(currentPage <= 0) {
        		currentPage = 0;
            	FileLoader.folderList.clear();
            	FileLoader.skinsList.clear();
            	field_146292_n.clear();
            	customButtonList.clear();
            	skinsButtonList.clear();
        		func_73866_w_();
        	}
        } else if(button.field_146127_k == 2) {
        	// The boolean is flipped in the working tag and the tag is pushed, then the buttons
        	// are rebuilt so the label shows the new value.
        	tagCompound.func_74757_a("isBipedArm", !tagCompound.func_74767_n("isBipedArm"));
        	ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
        	field_146292_n.clear();
        	customButtonList.clear();
        	skinsButtonList.clear();
        	FileLoader.loadSkins(new File(currentFolder));
        	FileLoader.loadFolder(new File(currentFolder));
        	createButton();
        } else if(button.field_146127_k == 3) {
        	tagCompound.func_74757_a("isRenderModel", !tagCompound.func_74767_n("isRenderModel"));
        	ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
        	field_146292_n.clear();
        	customButtonList.clear();
        	skinsButtonList.clear();
        	FileLoader.loadSkins(new File(currentFolder));
        	FileLoader.loadFolder(new File(currentFolder));
        	createButton();
        } else if(button.field_146127_k == 5) {
        	tagCompound.func_74757_a("isSkeleton", !tagCompound.func_74767_n("isSkeleton"));
        	ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
        	field_146292_n.clear();
        	customButtonList.clear();
        	skinsButtonList.clear();
        	FileLoader.loadSkins(new File(currentFolder));
        	FileLoader.loadFolder(new File(currentFolder));
        	createButton();
        } else if(button.field_146127_k == 4) {
        	// Returns to the root path and reads its contents from disk again. The rebuilt page
        	// then leaves out the up button.
        	currentFolder = "arSkins";
        	FileLoader.folderList.clear();
        	FileLoader.skinsList.clear();
        	customButtonList.clear();
        	skinsButtonList.clear();
            field_146292_n.clear();
        	func_73866_w_();
        } else if(button.field_146127_k == 6) {
        	// Only field_146292_n is cleared here. On pages 1 to 5 the row lists are already
        	// empty, because createButton adds rows only on page 0.
        	switch (currentPage)
    		{
    		case 1: 
    			tagCompound.func_74757_a("showHead", !tagCompound.func_74767_n("showHead"));
            	ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
            	field_146292_n.clear();
            	func_73866_w_();
    			break;
    		case 2: 
    			tagCompound.func_74757_a("showLeftArm", !tagCompound.func_74767_n("showLeftArm"));
            	ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
            	field_146292_n.clear();
            	func_73866_w_();
    			break;
    		case 3: 
    			tagCompound.func_74757_a("showRightArm", !tagCompound.func_74767_n("showRightArm"));
            	ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
            	field_146292_n.clear();
            	func_73866_w_();
    			break;
    		case 4: 
    			tagCompound.func_74757_a("showLeftLeg", !tagCompound.func_74767_n("showLeftLeg"));
            	ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
            	field_146292_n.clear();
            	func_73866_w_();
    			break;
    		case 5: 
    			tagCompound.func_74757_a("showRightLeg", !tagCompound.func_74767_n("showRightLeg"));
            	ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
            	field_146292_n.clear();
            	func_73866_w_();
    			break;
    		}
		}
    	// A skin row sets getSkin to the folder path plus the row's label and sets resetSkin to
    	// true before sending. The loop then runs over the reloaded list, and the clicked id can
    	// match only once because each i is checked once.
    	for(int i = 0; i < FileLoader.skinsList.size(); i++)
        {
    		if (button.field_146127_k == 1000 + i) {
    			pickedSkin = currentFolder + "/" + button.field_146126_j;
            	tagCompound.func_74778_a("getSkin", pickedSkin);
            	tagCompound.func_74757_a("resetSkin", true);
            	ModelCitizensRemakeMod.NETWORK.sendToServer(new PacketUpdateNBTTagTileEntity(puppetTileEntity.func_174877_v().func_177958_n(), puppetTileEntity.func_174877_v().func_177956_o(), puppetTileEntity.func_174877_v().func_177952_p(), tagCompound));
            	FileLoader.skinsList.clear();
            	FileLoader.folderList.clear();
            	customButtonList.clear();
            	skinsButtonList.clear();
            	field_146292_n.clear();
            	FileLoader.loadSkins(new File(currentFolder));
            	FileLoader.loadFolder(new File(currentFolder));
            	createButton();
    		}
        }
    	for(int i = 0; i < FileLoader.folderList.size(); ++i) {
    		if (button.field_146127_k == 5000 + i) {
	    		// Entering a folder appends its label, so from arSkins a row labelled x gives
	    		// arSkins/x, and the contents of that path are loaded.
	    		currentFolder = currentFolder + "/" + button.field_146126_j;
	    		FileLoader.folderList.clear();
	    		FileLoader.skinsList.clear();
	            field_146292_n.clear();
	    		customButtonList.clear();
	        	skinsButtonList.clear();
	    		func_73866_w_();
    		}
    	}
    }
    
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
    {
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
    }
    
    /**
     * Runs the superclass setup, then shows each row list to Forge listeners through InitGuiEvent.
     * post returns true when a listener cancels, so each rebuild runs only for an uncancelled Pre,
     * and Post is sent either way. With no cancelling listener func_73866_w_ runs twice, each time
     * after clearing all three lists.
     */
    public void func_146280_a(Minecraft mc, int width, int height)
    {
        super.func_146280_a(mc, width, height);
        if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(this, customButtonList))) {
        	field_146292_n.clear();
        	customButtonList.clear();
        	skinsButtonList.clear();
        	this.func_73866_w_();
        }
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, customButtonList));
        
        if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(this, skinsButtonList))) {
        	field_146292_n.clear();
        	customButtonList.clear();
        	skinsButtonList.clear();
        	this.func_73866_w_();
        }
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, skinsButtonList));
    }
    
    
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
    	// A left press checks the row lists first, in the same ActionPerformedEvent pattern. A
    	// cancelled Pre stops that list's loop. Otherwise the button plays func_146113_a, becomes
    	// field_146290_a and is passed to func_146284_a, and Post is sent only if this screen is
    	// still field_71462_r.
    	if (mouseButton == 0)
        {
    		// func_146284_a can clear and refill customButtonList inside this loop. The size is
    		// reread each step, so the loop continues over the new rows.
    		for (int i = 0; i < this.customButtonList.size(); ++i)
            {
                GuiButton guibutton = this.customButtonList.get(i);

                if (guibutton.func_146116_c(field_146297_k, mouseX, mouseY))
                {
                    GuiScreenEvent.ActionPerformedEvent.Pre event = new GuiScreenEvent.ActionPerformedEvent.Pre(this, guibutton, this.field_146292_n);
                    if (MinecraftForge.EVENT_BUS.post(event))
                        break;
                    guibutton = event.getButton();
                    this.field_146290_a = guibutton;
                    guibutton.func_146113_a(this.field_146297_k.func_147118_V());
                    this.func_146284_a(guibutton);
                    if (this.equals(this.field_146297_k.field_71462_r))
                        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, event.getButton(), this.field_146292_n));
                }
            }
    		for (int i = 0; i < this.skinsButtonList.size(); ++i)
            {
                GuiButton guibutton = this.skinsButtonList.get(i);

                if (guibutton.func_146116_c(field_146297_k, mouseX, mouseY))
                {
                    GuiScreenEvent.ActionPerformedEvent.Pre event = new GuiScreenEvent.ActionPerformedEvent.Pre(this, guibutton, this.field_146292_n);
                    if (MinecraftForge.EVENT_BUS.post(event))
                        break;
                    guibutton = event.getButton();
                    this.field_146290_a = guibutton;
                    guibutton.func_146113_a(this.field_146297_k.func_147118_V());
                    this.func_146284_a(guibutton);
                    if (this.equals(this.field_146297_k.field_71462_r))
                        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, event.getButton(), this.field_146292_n));
                }
            }
        }
        
        // After the superclass handles its own press, this starts a drag. On slider pages a hit in
        // a slider's 90 by 20 box sets its flag, and on page 0 a hit on a thumb starts that scroll
        // and records the mouse y.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if(currentPage != 0) {
            // createSlider places the sliders at y 2, 23 and 44, and these boxes are 20 tall, so
            // one press sets at most one flag.
            if (mouseButton == 0 && mouseX >= sliderX.field_146128_h && mouseX < sliderX.field_146128_h + 90 && mouseY >= sliderX.field_146129_i && mouseY < sliderX.field_146129_i + 20)
            {
            	this.isScrollingX = true;
            }
            if (mouseButton == 0 && mouseX >= sliderY.field_146128_h && mouseX < sliderY.field_146128_h + 90 && mouseY >= sliderY.field_146129_i && mouseY < sliderY.field_146129_i + 20)
            {
            	this.isScrollingY = true;
            }
            if (mouseButton == 0 && mouseX >= sliderZ.field_146128_h && mouseX < sliderZ.field_146128_h + 90 && mouseY >= sliderZ.field_146129_i && mouseY < sliderZ.field_146129_i + 20)
            {
            	this.isScrollingZ = true;
            }
        }
        if(currentPage == 0) {
            if (mouseButton == 0 && mouseX >= scrollBarX && mouseX < scrollBarX + scrollBarWidth && mouseY >= scrollBarY && mouseY < scrollBarY + scrollBarHeight)
            {
                isScrolling = true;
                lastMouseY = mouseY;
            }
            if (mouseButton == 0 && mouseX >= scrollFolderBarX && mouseX < scrollFolderBarX + scrollBarFolderWidth && mouseY >= scrollFolderBarY && mouseY < scrollFolderBarY + scrollBarFolderHeight)
            {
            	isScrollingFolder = true;
                lastMouseFolderY = mouseY;
            }
        }
    }
    
    protected void func_146286_b(int mouseX, int mouseY, int state)
    {
        super.func_146286_b(mouseX, mouseY, state);
        // Only a left release ends drags, and it ends only the drags that belong to the current
        // page.
        if(state == 0 && currentPage != 0) {
        	isScrollingX = false;
        	isScrollingY = false;
        	isScrollingZ = false;
        }
        if(state == 0 && currentPage == 0) {
        	isScrolling = false;
        	isScrollingFolder = false;
        }
    }
    
    /**
     * Fired when a key is typed. This is the equivalent of KeyListener.keyTyped(KeyEvent e).
     */
    public void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        super.func_73869_a(typedChar, keyCode);
    }
    
    public boolean func_73868_f()
    {
        return false;
    }
    
    /**
     * Adds to customButtonList instead of field_146292_n and returns the same button, so a call
     * can be used inline.
     */
    protected <T extends GuiButton> T addCustomButton(T buttonIn)
    {
        this.customButtonList.add(buttonIn);
        return buttonIn;
    }
    
    /**
     * Adds to skinsButtonList. Like addCustomButton, it leaves field_146292_n untouched.
     */
    protected <T extends GuiButton> T addSkinsButton(T buttonIn)
    {
        this.skinsButtonList.add(buttonIn);
        return buttonIn;
    }
}
