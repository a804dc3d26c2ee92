// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app because the registry doesn't serve that library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A view that draws line data: axes with labels and grid lines, the lines with their fills and
 * circles, and on touch the nearest value with its highlight lines and marker.
 */
public class LineChart extends View implements LineDataProvider {
    private static final float MIN_OFFSET_DP = 15f;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private LineChartRenderer renderer;
    private IMarker marker;
    private boolean drawMarkers = true;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlights = new Highlight[0];

    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private String noDataText = "No chart data available.";

    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float downX;
    private float downY;
    private boolean dragging;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
        noDataPaint.setColor(Color.rgb(247, 189, 51));
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(Utils.convertDpToPixel(12f));
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        linePaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    // ---- data ----

    public LineData getData() {
        return data;
    }

    /** Sets the data and clears the selection. */
    public void setData(LineData data) {
        this.data = data;
        highlights = new Highlight[0];
        if (data != null) {
            data.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Removes the data; the chart shows its no-data text. */
    public void clear() {
        data = null;
        highlights = new Highlight[0];
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    // ---- parts ----

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    @Override
    public Transformer getTransformer() {
        return transformer;
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(LineChartRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
        }
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    @Override
    public float getYChartMin() {
        return axisLeft.getAxisMinimum();
    }

    @Override
    public float getYChartMax() {
        return axisLeft.getAxisMaximum();
    }

    // ---- settings ----

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /** With drag, moving a finger over the chart moves the selection along. */
    public void setDragEnabled(boolean enabled) {
        // In MPAndroidChart, drag pans a zoomed chart and a separate setting moves the highlight
        // while dragging. In this stub, drag only moves the selection, since nothing can zoom.
        dragEnabled = enabled;
    }

    /** The chart never zooms; these only record the choice. */
    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    /**
     * Only recorded, like the scale flags. In MPAndroidChart, pinch zoom makes a pinch scale both
     * axes together.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Extra space around the data area, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = Utils.convertDpToPixel(left);
        extraTop = Utils.convertDpToPixel(top);
        extraRight = Utils.convertDpToPixel(right);
        extraBottom = Utils.convertDpToPixel(bottom);
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataPaint.setColor(color);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    // ---- selection ----

    public Highlight[] getHighlighted() {
        return highlights;
    }

    public boolean valuesToHighlight() {
        return highlights != null && highlights.length > 0;
    }

    /** Selects the given values without telling the listener; null or empty clears the selection. */
    public void highlightValues(Highlight[] values) {
        highlights = values == null ? new Highlight[0] : values;
        invalidate();
    }

    /** Selects one value (null clears), telling the listener when asked to. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null && data != null) {
            e = data.getEntryForHighlight(h);
        }
        if (e == null) {
            h = null;
        }
        highlights = h == null ? new Highlight[0] : new Highlight[] {h};
        if (callListener && selectionListener != null) {
            if (h == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    /** The value nearest to a touch: the closest x first, then the closest line at that x. */
    public Highlight getHighlightByTouchPoint(float touchX, float touchY) {
        if (data == null) {
            return null;
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        float x = transformer.valueX(touchX);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            int index = set.getEntryIndexClosestTo(x);
            if (index < 0) {
                continue;
            }
            Entry e = set.getEntryForIndex(index);
            float dx = Math.abs(transformer.pixelX(e.getX()) - touchX);
            float dy = Math.abs(transformer.pixelY(e.getY()) - touchY);
            if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch off or no data, the event goes to View's own handling, which can still
        // consume it if the view is clickable. MPAndroidChart returns false in these cases.
        if (!touchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                }
                if (dragging && dragEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && (highlights.length == 0 || !h.equalTo(highlights[0]))) {
                        highlightValue(h, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap selects the nearest value; tapping the selected value again clears it.
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || (highlights.length > 0 && h.equalTo(highlights[0]))) {
                        highlightValue(null, true);
                    } else {
                        highlightValue(h, true);
                    }
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- drawing ----

    private void calcMinMax() {
        if (data == null) {
            return;
        }
        data.notifyDataChanged();
        float xMin = data.getEntryCount() > 0 ? data.getXMin() : 0f;
        float xMax = data.getEntryCount() > 0 ? data.getXMax() : 0f;
        float yMin = data.getEntryCount() > 0 ? data.getYMin() : 0f;
        float yMax = data.getEntryCount() > 0 ? data.getYMax() : 0f;
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
    }

    private float maxLabelWidth(com.github.mikephil.charting.components.AxisBase axis) {
        labelPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (float v : axis.getEntries()) {
            max = Math.max(max, labelPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return max;
    }

    /** Height of the x labels once rotated. */
    private float xLabelBlockHeight() {
        labelPaint.setTextSize(xAxis.getTextSize());
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float w = maxLabelWidth(xAxis);
        float h = Utils.getLineHeight(labelPaint);
        return (float) (Math.abs(w * Math.sin(angle)) + Math.abs(h * Math.cos(angle)));
    }

    private float yAxisSpace(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        return maxLabelWidth(axis) + axis.getXOffset() * 2f;
    }

    private void calculateOffsets() {
        float left = extraLeft + yAxisSpace(axisLeft);
        float right = extraRight + yAxisSpace(axisRight);
        float top = extraTop;
        float bottom = extraBottom;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float space = xLabelBlockHeight() + xAxis.getYOffset();
            XAxis.XAxisPosition p = xAxis.getPosition();
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += space;
            }
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
                top += space;
            }
        }
        if (legend.isEnabled() && hasLegendLabels()) {
            labelPaint.setTextSize(legend.getTextSize());
            bottom += Utils.getLineHeight(labelPaint) + legend.getYOffset();
        }
        float min = Utils.convertDpToPixel(MIN_OFFSET_DP);
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top), Math.max(min, right),
                Math.max(min, bottom));
    }

    private boolean hasLegendLabels() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            }
            return;
        }
        calcMinMax();
        calculateOffsets();
        transformer.prepareMatrix(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), axisLeft.getAxisMinimum(),
                axisLeft.getAxisMaximum());

        if (drawGridBackground) {
            canvas.drawRect(viewPortHandler.getContentRect(), gridBackgroundPaint);
        }
        drawGridAndAxisLines(canvas);
        renderer.drawData(canvas);
        if (valuesToHighlight()) {
            renderer.drawHighlighted(canvas, highlights);
        }
        renderer.drawExtras(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, axisLeft);
        drawYLabels(canvas, axisRight);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawGridAndAxisLines(Canvas canvas) {
        float l = viewPortHandler.contentLeft();
        float r = viewPortHandler.contentRight();
        float t = viewPortHandler.contentTop();
        float b = viewPortHandler.contentBottom();
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            linePaint.setStrokeWidth(xAxis.getGridLineWidth());
            for (float v : xAxis.getEntries()) {
                float x = transformer.pixelX(v);
                canvas.drawLine(x, t, x, b, linePaint);
            }
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            Transformer yt = yTransformer(axis);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                linePaint.setStrokeWidth(axis.getGridLineWidth());
                for (float v : axis.getEntries()) {
                    float y = yt.pixelY(v);
                    canvas.drawLine(l, y, r, y, linePaint);
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() <= 0f && axis.getAxisMaximum() >= 0f) {
                linePaint.setColor(axis.getZeroLineColor());
                linePaint.setStrokeWidth(axis.getZeroLineWidth());
                float y = yt.pixelY(0f);
                canvas.drawLine(l, y, r, y, linePaint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                linePaint.setColor(axis.getAxisLineColor());
                linePaint.setStrokeWidth(axis.getAxisLineWidth());
                float x = axis == axisLeft ? l : r;
                canvas.drawLine(x, t, x, b, linePaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            linePaint.setStrokeWidth(xAxis.getAxisLineWidth());
            XAxis.XAxisPosition p = xAxis.getPosition();
            if (p != XAxis.XAxisPosition.TOP && p != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(l, b, r, b, linePaint);
            }
            if (p != XAxis.XAxisPosition.BOTTOM && p != XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawLine(l, t, r, t, linePaint);
            }
        }
    }

    /** The right axis has its own range, which matches the left one as all data is plotted on it. */
    private Transformer yTransformer(YAxis axis) {
        if (axis == axisLeft) {
            return transformer;
        }
        Transformer t = new Transformer(viewPortHandler);
        t.prepareMatrix(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), axis.getAxisMinimum(), axis.getAxisMaximum());
        return t;
    }

    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        labelPaint.setTextSize(xAxis.getTextSize());
        labelPaint.setColor(xAxis.getTextColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float angle = xAxis.getLabelRotationAngle();
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        float baselineFromCenter = -(fm.ascent + fm.descent) / 2f;
        XAxis.XAxisPosition p = xAxis.getPosition();
        for (float v : xAxis.getEntries()) {
            String text = xAxis.getValueFormatter().getAxisLabel(v, xAxis);
            if (text == null || text.isEmpty()) {
                continue;
            }
            float x = transformer.pixelX(v);
            double rad = Math.toRadians(angle);
            float w = labelPaint.measureText(text);
            float h = Utils.getLineHeight(labelPaint);
            float rotatedHeight = (float) (Math.abs(w * Math.sin(rad)) + Math.abs(h * Math.cos(rad)));
            float centerY;
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
                centerY = viewPortHandler.contentBottom() + xAxis.getYOffset() + rotatedHeight / 2f;
                drawRotated(canvas, text, x, centerY, baselineFromCenter, angle);
            }
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
                centerY = viewPortHandler.contentTop() - xAxis.getYOffset() - rotatedHeight / 2f;
                drawRotated(canvas, text, x, centerY, baselineFromCenter, angle);
            }
            if (p == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                centerY = viewPortHandler.contentBottom() - xAxis.getYOffset() - rotatedHeight / 2f;
                drawRotated(canvas, text, x, centerY, baselineFromCenter, angle);
            }
            if (p == XAxis.XAxisPosition.TOP_INSIDE) {
                centerY = viewPortHandler.contentTop() + xAxis.getYOffset() + rotatedHeight / 2f;
                drawRotated(canvas, text, x, centerY, baselineFromCenter, angle);
            }
        }
    }

    private void drawRotated(Canvas canvas, String text, float cx, float cy, float baselineFromCenter, float angle) {
        if (angle == 0f) {
            canvas.drawText(text, cx, cy + baselineFromCenter, labelPaint);
            return;
        }
        canvas.save();
        canvas.rotate(angle, cx, cy);
        canvas.drawText(text, cx, cy + baselineFromCenter, labelPaint);
        canvas.restore();
    }

    private void drawYLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        Transformer yt = yTransformer(axis);
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (axis == axisLeft) {
            labelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? viewPortHandler.contentLeft() - axis.getXOffset() : viewPortHandler.contentLeft() + axis.getXOffset();
        } else {
            labelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? viewPortHandler.contentRight() + axis.getXOffset() : viewPortHandler.contentRight() - axis.getXOffset();
        }
        float shift = Utils.calcTextHeight(labelPaint, "A") / 2.5f + axis.getYOffset();
        for (float v : axis.getEntries()) {
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, yt.pixelY(v) + shift, labelPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || !hasLegendLabels()) {
            return;
        }
        labelPaint.setTextSize(legend.getTextSize());
        labelPaint.setColor(legend.getTextColor());
        labelPaint.setTextAlign(Paint.Align.LEFT);
        float box = legend.getTextSize();
        float x = legend.getXOffset();
        float y = getHeight() - legend.getYOffset();
        Paint boxPaint = new Paint();
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            boxPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, boxPaint);
            x += box * 1.5f;
            canvas.drawText(set.getLabel(), x, y, labelPaint);
            x += labelPaint.measureText(set.getLabel()) + box * 2f;
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = description.getText();
        if (!description.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        labelPaint.setTextSize(description.getTextSize());
        labelPaint.setColor(description.getTextColor());
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - extraRight - description.getXOffset(),
                getHeight() - extraBottom - description.getYOffset(), labelPaint);
    }

    private void drawMarkers(Canvas canvas) {
        if (marker == null || !drawMarkers || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : highlights) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) {
                continue;
            }
            float x = transformer.pixelX(e.getX());
            float y = transformer.pixelY(e.getY() * animator.getPhaseY());
            if (!viewPortHandler.isInBoundsX(x) || !viewPortHandler.isInBoundsY(y)) {
                continue;
            }
            marker.refreshContent(e, h);
            marker.draw(canvas, x, y);
        }
    }
}
