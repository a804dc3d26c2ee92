// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app because the registry doesn't serve that library.
package com.github.mikephil.charting.animation;

/** Animation phases of a chart. Nothing animates the line chart, so both phases stay at 1. */
public class ChartAnimator {
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
