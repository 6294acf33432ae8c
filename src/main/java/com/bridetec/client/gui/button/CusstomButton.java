/*
 * Button that keeps its position as doubles and draws an optional icon, an optional item and
 * centred text. func_146116_c and the draw method both test the mouse against the double fields
 * rather than the inherited int ones, so the hit area follows fractional coordinates. When hidden
 * is set, the draw call decides visibility each frame from hover and state. Item size scales with
 * window width relative to 1920 and the GUI scale factor, unless isCraftingItem selects a
 * fixed-size path.
 */
package com.bridetec.client.gui.button;

import com.bridetec.common.utillity.GuiUtils;
import com.bridetec.common.utillity.RenderHelperMW;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class CusstomButton extends GuiButton{
	private ResourceLocation iconTexture = null;
	public boolean isCraftingItem = false, hidden;
	/**
	 * isOver holds the last func_146114_a result, and the value 2 switches on the highlighted
	 * look. A state of 0 keeps a hidden button shown, and colorText colours the label only when it
	 * is not highlighted.
	 */
	public int isOver = 2, colorText = 0xFFFFFFFF, state = -1;
	private FontRenderer fontRenderer;
	/**
	 * Never assigned here, so it stays 0; it shifts the label's centre horizontally.
	 */
	private int xMovement;
	private ItemStack itemStack;
	// Double-precision position, shadowing GuiButton's int coordinates
	public double field_146128_h, field_146129_i;

	public ItemStack getItemStack() {
		return itemStack;
	}

	public CusstomButton setItemStack(ItemStack itemStack) {
		this.itemStack = itemStack;
		return this;
	}

	public CusstomButton(int buttonId, double x, double y, String givenText) {
		super(buttonId, (int) x, (int) y, givenText);
		this.field_146128_h = x;
		this.field_146129_i = y;
		// Starts empty, so func_191745_a skips item drawing until setItemStack supplies a stack.
		this.itemStack = ItemStack.field_190927_a;
		this.hidden = false;
		this.field_146126_j = givenText;
		this.fontRenderer = Minecraft.func_71410_x().field_71466_p;
	}

	public CusstomButton(int buttonId, double x, double y,
	                     int givenWidth, int givenHeight, String givenText) {
		this(buttonId, x, y, givenText);
		this.field_146120_f = givenWidth;
		this.field_146121_g = givenHeight;
	}

	public CusstomButton(int id, double x, double y, int width, int height,
	                     ResourceLocation iconTexture, String buttonText) {
		// Delegates with an empty label, then sets the real text and the icon. The next
		// constructor differs only in also setting isCraftingItem.
		this(id, x, y, width, height, "");
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.iconTexture = iconTexture;
		this.field_146126_j = buttonText;
	}
	
	public CusstomButton(int id, double x, double y, int width, int height,
            ResourceLocation iconTexture, String buttonText, boolean isCraftingItem) {
		this(id, x, y, width, height, "");
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.iconTexture = iconTexture;
		this.field_146126_j = buttonText;
		this.isCraftingItem = isCraftingItem;
	}

	public String getButtonText() {
		return field_146126_j;
	}

	public void setButtonText(String buttonText) {
		this.field_146126_j = buttonText;
	}
	
	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        // Needs both field_146124_l and field_146125_m, with half-open bounds. For example, with x
        // 10.5 and width 20, mouseX 10 misses and 11 through 30 hit.
        return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    }
	
	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x());
		// Ratio of mc.field_71443_c to 1920, e.g. 1.0 at 1920 and 0.5 at 960; it is used only for
		// the item scale.
		double sFactor = mc.field_71443_c / 1920.0;
		
		// Matched by the final func_179121_F, which runs even when the button is not shown.
		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		
		this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
		
		if(hidden)
		{
			// A hidden button shows only while hovered or while state is 0. Otherwise
			// field_146125_m is cleared, and nothing but the matrix push and pop happens this
			// frame.
			if(this.field_146123_n || this.state == 0)
			{
				this.field_146125_m = true;
			}else{
				this.field_146125_m = false;
			}
		}

		if (this.field_146125_m)
		{
			GL11.glColor4f(1f, 1f, 1f, 1f);
			this.isOver = this.func_146114_a(this.field_146123_n);
			this.func_146119_b(mc, mouseX, mouseY);
	
			String displayText = this.field_146126_j;
			
			if (isOver == 2)
			{
				GlStateManager.func_179094_E();
				GlStateManager.func_179121_F();
			}
	
			if (this.iconTexture != null)
			{
				// Highlighted icons get a 0x999999 tint and others 0xffffff, applied before the
				// alpha-0.5 colour call.
				if (isOver == 2)
					GuiUtils.renderColor(0x999999);
				else
					GuiUtils.renderColor(0xffffff);
	
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
	
				Minecraft.func_71410_x().field_71446_o.func_110577_a(iconTexture);
				// Linear filtering for both magnification and minification applies to the icon
				// just bound, so a scaled icon is smoothed rather than blocky.
				GlStateManager.func_187421_b(GL11.GL_TEXTURE_2D,
	                    GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
                GlStateManager.func_187421_b(GL11.GL_TEXTURE_2D,
                    		GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
				RenderHelperMW.drawTexturedRect(field_146128_h, field_146129_i, this.field_146120_f + .05,
						this.field_146121_g);
				GL11.glColor3f(1, 1, 1);
				if (isOver == 2)
				{
					// On highlight, the same rectangle is drawn again over the icon with alpha
					// 0.4, between func_179090_x and func_179098_w.
					GL11.glColor4f(1f, 1f, 1f, 0.4f);
					GlStateManager.func_179090_x();
					GlStateManager.func_179147_l();
					RenderHelperMW.drawTexturedRect(field_146128_h, field_146129_i, field_146120_f + .05, field_146121_g);
					GlStateManager.func_179098_w();
				}
			}
			
			if (!this.itemStack.func_190926_b())
			{
				if(!isCraftingItem)
				{
					GlStateManager.func_179094_E();
					// The scale grows with window width and shrinks with the func_78325_e factor.
					// At width 1920 and factor 2 it is 5.2 * 1.0 / 2 * 0.9 = 2.34.
					double scale = (5.2 * sFactor)/scaledresolution.func_78325_e() * 0.9;
					GlStateManager.func_179109_b(0, 0, -135);
			        GlStateManager.func_179139_a(scale, scale, scale);
			        // Coordinates are divided by scale so that, after func_179139_a, the item
			        // lands near x+3, y+2.5. With scale 2.34 and x 100, 103 / 2.34 casts to 44.
			        RenderHelperMW.renderItemStack(this.itemStack, (int)((field_146128_h + 3.00) / scale), (int)((field_146129_i + 2.50) / scale), 1, false);
			        
			        GlStateManager.func_179121_F();
			        GlStateManager.func_179097_i();
			        GlStateManager.func_179094_E();
			        scale = (6)/scaledresolution.func_78325_e() * .4;
					GlStateManager.func_179109_b(0, 0, 1);
			        GlStateManager.func_179139_a(scale, scale, scale);
			        
			        GlStateManager.func_179121_F();
			        GlStateManager.func_179126_j();
				}else{
					GlStateManager.func_179094_E();
					GlStateManager.func_179109_b(0, 0, -135);
					// Crafting items use no scaling, sit 1 unit inside the top-left corner, and
					// pass true as the last argument instead of false.
					RenderHelperMW.renderItemStack(this.itemStack, (int)(field_146128_h + 1), (int)(field_146129_i + 1), 1, true);
					
					GlStateManager.func_179121_F();
					GlStateManager.func_179097_i();
					GlStateManager.func_179094_E();

					GlStateManager.func_179109_b(0, 0, 1);
					
					GlStateManager.func_179121_F();
					GlStateManager.func_179126_j();
				}
			}
			// The label is centred at x + width/2 + xMovement and placed (height-8)/2 down, both
			// integer divisions, so height 20 gives 6. It is white when highlighted and colorText
			// otherwise.
			GuiUtils.renderCenteredTextWithShadow(this.field_146126_j, (int)this.field_146128_h + this.field_146120_f / 2 + xMovement,  (int)this.field_146129_i + ((this.field_146121_g - 8) / 2), isOver == 2 ? Color.white.getRGB() : this.colorText, 0);
		}
		GlStateManager.func_179121_F();
	}

}
