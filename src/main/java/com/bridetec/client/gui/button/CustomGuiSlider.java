/*
 * Slider button that keeps its position as a 0-1 fraction and maps it linearly onto the min-max
 * range. setSliderValue, setSliderPosition and dragging in updateScroll each refresh the label
 * through getDisplayString. All of them report the new value to the responder with the button's
 * id, except setSliderValue called with false. Dragging happens only while isMouseDown is true,
 * and callers must set and clear it, since this class never changes it.
 */
package com.bridetec.client.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiPageButtonList;
import net.minecraft.client.gui.GuiSlider;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CustomGuiSlider  extends GuiButton{
    /**
     * Fraction of the track, 0 at min and 1 at max. Only updateScroll clamps it, so setSliderValue
     * and setSliderPosition can push it outside 0-1.
     */
    public float sliderPosition = 1.0F;
    public boolean isMouseDown = false;
    public final String name;
    public final float min;
    public final float max;
    public final GuiPageButtonList.GuiResponder responder;
    public GuiSlider.FormatHelper formatHelper;

    public CustomGuiSlider(GuiPageButtonList.GuiResponder guiResponder, int idIn, int x, int y, int widthIn, int heightIn, String nameIn, float minIn, float maxIn, float defaultValue, GuiSlider.FormatHelper formatter)
    {
        super(idIn, x, y, widthIn, heightIn, "");
        this.name = nameIn;
        this.min = minIn;
        this.max = maxIn;
        // Requires max != min. For example, min 0, max 10 and default 2.5 give 0.25.
        this.sliderPosition = (defaultValue - minIn) / (maxIn - minIn);
        this.formatHelper = formatter;
        this.responder = guiResponder;
        // Assigned last because getDisplayString reads formatHelper and sliderPosition, both set
        // above. The responder is not called during construction.
        this.field_146126_j = this.getDisplayString();
    }

    /**
     * Returns the value of the slider, a value between min and max.
     */
    public float getSliderValue()
    {
        // Inverse of the constructor's mapping: 0 + (10 - 0) * 0.25 = 2.5 for the example range.
        return this.min + (this.max - this.min) * this.sliderPosition;
    }

    /**
     * Sets the slider value, then recalculates sliderPosition to match.
     */
    public void setSliderValue(float value, boolean notifyResponder)
    {
        this.sliderPosition = (value - this.min) / (this.max - this.min);
        this.field_146126_j = this.getDisplayString();

        if (notifyResponder)
        {
            this.responder.func_175320_a(this.field_146127_k, this.getSliderValue());
        }
    }
    
    public float getSliderPosition()
    {
        return this.sliderPosition;
    }

    /**
     * Returns the slider display string, a combination of the name and value.
     */
    public String getDisplayString()
    {
        // Without a formatHelper, the label is the translated name, a colon and the raw float.
        // Otherwise formatHelper receives the id, the translated name and the value.
        return this.formatHelper == null ? I18n.func_135052_a(this.name, new Object[0]) + ": " + this.getSliderValue() : this.formatHelper.func_175318_a(this.field_146127_k, I18n.func_135052_a(this.name, new Object[0]), this.getSliderValue());
    }

    @Override
    protected int func_146114_a(boolean mouseOver)
    {
        // Returns 0 whether or not the mouse is over the button.
        return 0;
    }
    
    public void updateScroll(int mouseX)
    {
        if (this.isMouseDown)
        {
            // Maps mouseX across the button width: x 100, width 150 and mouseX 175 give 0.5. Left
            // of x clamps to 0, and beyond x+150 clamps to 1.
            this.sliderPosition = (float)(mouseX - field_146128_h) / (float)field_146120_f;

            if (this.sliderPosition < 0.0F)
            {
                this.sliderPosition = 0.0F;
            }

            if (this.sliderPosition > 1.0F)
            {
                this.sliderPosition = 1.0F;
            }

            this.field_146126_j = this.getDisplayString();
            this.responder.func_175320_a(this.field_146127_k, this.getSliderValue());
        }
    }

    /**
     * Draws the slider knob at the current position.
     */
    @Override
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // The offset uses width-8 so the knob, drawn as two pieces with the second 4 further
            // right, ends at the right edge at position 1; width 150 puts it at x+142.
            this.func_73729_b(this.field_146128_h + (int)(this.sliderPosition * (float)(this.field_146120_f - 8)), this.field_146129_i, 0, 66, 4, 20);
            this.func_73729_b(this.field_146128_h + (int)(this.sliderPosition * (float)(this.field_146120_f - 8)) + 4, this.field_146129_i, 196, 66, 4, 20);
        }
    }
    
    public void setSliderPosition(float position)
    {
    	this.sliderPosition = position;
    	this.field_146126_j = this.getDisplayString();
    	// Always notifies the responder, unlike setSliderValue with notifyResponder false.
    	this.responder.func_175320_a(this.field_146127_k, this.getSliderValue());
    }

    /**
     * Mouse release is ignored.
     */
    public void func_146118_a(int mouseX, int mouseY)
    {
    }

    /**
     * Takes the same three inputs that getDisplayString passes to GuiSlider.FormatHelper. The
     * formatHelper field is typed as GuiSlider.FormatHelper, so the slider calls that interface,
     * not this one.
     */
    @SideOnly(Side.CLIENT)
    public interface FormatHelper
    {
        String getText(int sliderId, String displayName, float value);
    }
}
