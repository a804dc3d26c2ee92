// Stand-in for HoloGraphLibrary (com.echo.holographlibrary), written for this app because no registry serves that library.
package com.echo.holographlibrary;

import android.graphics.Color;

/** One slice of a PieGraph: its colour, its current value and the value it animates to. */
public class PieSlice {
    private int color = Color.BLACK;
    private float value;
    private float oldValue;
    private float goalValue;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    /** Sets the value at once; it also becomes the start and goal of the next animation. */
    public void setValue(float value) {
        this.value = value;
        this.oldValue = value;
        this.goalValue = value;
    }

    public float getOldValue() {
        return oldValue;
    }

    void setOldValue(float oldValue) {
        this.oldValue = oldValue;
    }

    public float getGoalValue() {
        return goalValue;
    }

    /** The value that PieGraph.animateToGoalValues moves this slice to. */
    public void setGoalValue(float goalValue) {
        this.goalValue = goalValue;
    }

    void setAnimatedValue(float value) {
        this.value = value;
    }
}
