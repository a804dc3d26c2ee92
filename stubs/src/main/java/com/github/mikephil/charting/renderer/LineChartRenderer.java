// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app because the registry doesn't serve that library.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the lines, fills, point circles, values and highlight lines of a line chart. */
public class LineChartRenderer {
    protected final LineDataProvider chart;
    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPortHandler;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setStyle(Paint.Style.STROKE);
    }

    public void drawData(Canvas canvas) {
        LineData data = chart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
    }

    protected void drawDataSet(Canvas canvas, ILineDataSet set) {
        Transformer t = chart.getTransformer();
        Path line = buildLinePath(set, t);
        if (set.isDrawFilledEnabled() && set.getEntryCount() > 0) {
            drawFill(canvas, set, line, t);
        }
        if (Color.alpha(set.getColor()) > 0 && set.getEntryCount() > 1) {
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            canvas.save();
            canvas.clipRect(viewPortHandler.getContentRect());
            canvas.drawPath(line, linePaint);
            canvas.restore();
        }
    }

    private Path buildLinePath(ILineDataSet set, Transformer t) {
        Path path = new Path();
        int count = set.getEntryCount();
        // Only the y phase is used. The library also uses the animator's x phase to draw part of
        // the line, so an x animation has no effect here.
        float phaseY = animator.getPhaseY();
        Entry first = set.getEntryForIndex(0);
        path.moveTo(t.pixelX(first.getX()), t.pixelY(first.getY() * phaseY));
        LineDataSet.Mode mode = set.getMode();
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < count; i++) {
            Entry prev = set.getEntryForIndex(i - 1);
            Entry cur = set.getEntryForIndex(i);
            float px = t.pixelX(prev.getX());
            float py = t.pixelY(prev.getY() * phaseY);
            float cx = t.pixelX(cur.getX());
            float cy = t.pixelY(cur.getY() * phaseY);
            if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(cx, py);
                path.lineTo(cx, cy);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (px + cx) / 2f;
                path.cubicTo(mid, py, mid, cy, cx, cy);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the slope through the neighbouring points.
                Entry before = set.getEntryForIndex(Math.max(i - 2, 0));
                Entry after = set.getEntryForIndex(Math.min(i + 1, count - 1));
                float bx = t.pixelX(before.getX());
                float by = t.pixelY(before.getY() * phaseY);
                float ax = t.pixelX(after.getX());
                float ay = t.pixelY(after.getY() * phaseY);
                path.cubicTo(px + (cx - bx) * intensity, py + (cy - by) * intensity,
                        cx - (ax - px) * intensity, cy - (ay - py) * intensity, cx, cy);
            } else {
                path.lineTo(cx, cy);
            }
        }
        return path;
    }

    private void drawFill(Canvas canvas, ILineDataSet set, Path line, Transformer t) {
        IFillFormatter formatter = set.getFillFormatter();
        float fillY = formatter != null ? formatter.getFillLinePosition(set, chart) : defaultFillLine(set);
        float fillPixel = t.pixelY(fillY);
        Path fill = new Path(line);
        Entry first = set.getEntryForIndex(0);
        Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
        fill.lineTo(t.pixelX(last.getX()), fillPixel);
        fill.lineTo(t.pixelX(first.getX()), fillPixel);
        fill.close();

        canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.clipPath(fill);
            drawable.setBounds((int) viewPortHandler.contentLeft(), (int) viewPortHandler.contentTop(),
                    (int) viewPortHandler.contentRight(), (int) viewPortHandler.contentBottom());
            drawable.draw(canvas);
        } else {
            int color = set.getFillColor();
            // The fill alpha is multiplied with the colour's own alpha, whereas the library
            // replaces the colour's alpha with the fill alpha. A colour with alpha 128 and fill
            // alpha 85 gives 85 * 128 / 255 = 42 here, and 85 in the library.
            fillPaint.setColor(Color.argb(set.getFillAlpha() * Color.alpha(color) / 255,
                    Color.red(color), Color.green(color), Color.blue(color)));
            canvas.drawPath(fill, fillPaint);
        }
        canvas.restore();
    }

    /** Fills towards zero when the set crosses it, else towards the bottom (or top for negative data). */
    private float defaultFillLine(ILineDataSet set) {
        if (set.getYMax() > 0f && set.getYMin() < 0f) {
            return 0f;
        }
        // The library's default fill formatter also looks at the chart's whole data. There, a
        // non-negative set fills to zero when any set dips below zero, and a negative set fills to
        // zero when any set rises above it; this stub ignores the other sets.
        return set.getYMin() >= 0f ? chart.getYChartMin() : chart.getYChartMax();
    }

    /** Circles on the points and the value texts above them. */
    public void drawExtras(Canvas canvas) {
        LineData data = chart.getLineData();
        if (data == null) {
            return;
        }
        Transformer t = chart.getTransformer();
        float phaseY = animator.getPhaseY();
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = t.pixelX(e.getX());
                float y = t.pixelY(e.getY() * phaseY);
                if (!viewPortHandler.isInBoundsX(x) || !viewPortHandler.isInBoundsY(y)) {
                    continue;
                }
                if (set.isDrawCirclesEnabled()) {
                    circlePaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, set.getCircleRadius(), circlePaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        circlePaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, set.getCircleHoleRadius(), circlePaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    valuePaint.setColor(set.getValueTextColor());
                    valuePaint.setTextSize(set.getValueTextSize());
                    float above = set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f;
                    canvas.drawText(formatValue(e.getY()), x, y - above - set.getValueTextSize() / 2f, valuePaint);
                }
            }
        }
    }

    private static String formatValue(float value) {
        // The library formats values with a formatter; here whole numbers lose their decimals and
        // others get one, so 3.0 gives "3" and 2.46 gives "2.5". The decimal separator follows the
        // default locale.
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    /** Draws the highlight lines and remembers in each highlight where its point is. */
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        LineData data = chart.getLineData();
        if (data == null || highlights == null) {
            return;
        }
        Transformer t = chart.getTransformer();
        for (Highlight h : highlights) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = data.getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float x = t.pixelX(e.getX());
            float y = t.pixelY(e.getY() * animator.getPhaseY());
            h.setDraw(x, y);
            highlightPaint.setColor(set.getHighLightColor());
            highlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            highlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                Path p = new Path();
                p.moveTo(x, viewPortHandler.contentTop());
                p.lineTo(x, viewPortHandler.contentBottom());
                canvas.drawPath(p, highlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                Path p = new Path();
                p.moveTo(viewPortHandler.contentLeft(), y);
                p.lineTo(viewPortHandler.contentRight(), y);
                canvas.drawPath(p, highlightPaint);
            }
        }
    }
}
