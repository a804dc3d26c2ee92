// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app because the registry doesn't serve that library.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.utils.Utils;

/** Shared settings of the chart's parts: shown or not, text colour and size, offsets. */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = Utils.convertDpToPixel(10f);
    protected float xOffset = Utils.convertDpToPixel(5f);
    protected float yOffset = Utils.convertDpToPixel(5f);

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Size in pixels. */
    public float getTextSize() {
        return textSize;
    }

    /** Size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }

    /** Offset in pixels. */
    public float getXOffset() {
        return xOffset;
    }

    /** Offset in dp. */
    public void setXOffset(float offset) {
        xOffset = Utils.convertDpToPixel(offset);
    }

    /** Offset in pixels. */
    public float getYOffset() {
        return yOffset;
    }

    /** Offset in dp. */
    public void setYOffset(float offset) {
        yOffset = Utils.convertDpToPixel(offset);
    }
}
