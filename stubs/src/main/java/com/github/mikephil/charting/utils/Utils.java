// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app because the registry doesn't serve that library.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/** Unit and text measuring helpers. */
public final class Utils {
    private static final Rect BOUNDS = new Rect();

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float calcTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    public static float calcTextHeight(Paint paint, String text) {
        paint.getTextBounds(text, 0, text.length(), BOUNDS);
        return BOUNDS.height();
    }

    /** Height of one line of text in the paint's font. */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
