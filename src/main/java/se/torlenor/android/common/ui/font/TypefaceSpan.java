/*
 * Applies one fixed Typeface to a stretch of text for both drawing and measuring, so measured
 * widths match what is painted. The typeface is either looked up in the shared Typefaces table by
 * FontType or passed in directly.
 */
package se.torlenor.android.common.ui.font;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpan extends MetricAffectingSpan {
    /**
     * Public and mutable, so changing it affects the next draw and measure passes on this span.
     */
    public Typeface typeface;

    /**
     * The context argument is never read; the typeface comes only from Typefaces.INSTANCE.
     */
    public TypefaceSpan(Context context, FontType fontType) {
        typeface = Typefaces.INSTANCE.get(fontType);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(typeface);

        // OR-ing in the subpixel flag keeps every flag already set on the paint.
        ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);

        // Measuring mirrors drawing, so the typeface and flag set here must match updateDrawState.
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }
}
