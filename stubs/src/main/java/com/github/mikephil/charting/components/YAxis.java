// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app because the registry doesn't serve that library.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.utils.Utils;

/** A vertical axis, on the left or right side of the chart. */
public class YAxis extends AxisBase {

    /** Where the labels go relative to the data area. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /** Which side this axis is on. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = Utils.convertDpToPixel(1f);
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency side) {
        this.side = side;
        yOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    public YAxisLabelPosition getPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    /** Percent of the data range left free above the highest value. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    /** Percent of the data range left free below the lowest value. */
    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }

    /** Like the base version, with the free space above and below the data. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        axisMinimum = customAxisMin ? min : min - range / 100f * spaceBottom;
        axisMaximum = customAxisMax ? max : max + range / 100f * spaceTop;
        computeLabels();
    }
}
