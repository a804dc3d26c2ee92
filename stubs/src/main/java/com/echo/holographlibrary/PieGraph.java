// Stand-in for HoloGraphLibrary (com.echo.holographlibrary), written for this app because no registry serves that library.
package com.echo.holographlibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import java.util.ArrayList;
import java.util.List;

/**
 * A pie (or ring) chart: each slice gets an angle in proportion to its value, clockwise from the
 * top. animateToGoalValues moves every slice from its value to its goal value.
 */
public class PieGraph extends View {
    private final List<PieSlice> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF outer = new RectF();
    private final RectF inner = new RectF();
    private int innerCircleRatio;
    /** Gap between slices, in degrees. */
    private static final float GAP_DEGREES = 2f;
    private long duration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    private ValueAnimator animator;

    public PieGraph(Context context) {
        this(context, null);
    }

    public PieGraph(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieGraph(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.FILL);
    }

    public void addSlice(PieSlice slice) {
        slices.add(slice);
        postInvalidate();
    }

    /** Size of the hole in the middle, from 0 (a full pie) to 255 (no ring left). */
    public void setInnerCircleRatio(int ratio) {
        innerCircleRatio = Math.max(0, Math.min(255, ratio));
        postInvalidate();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    /** Animates each slice from its current value to its goal value over the set duration. */
    public void animateToGoalValues() {
        if (animator != null) {
            animator.cancel();
        }
        for (PieSlice s : slices) {
            s.setOldValue(s.getValue());
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            for (PieSlice s : slices) {
                s.setAnimatedValue(s.getOldValue() + (s.getGoalValue() - s.getOldValue()) * f);
            }
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                for (PieSlice s : slices) {
                    s.setAnimatedValue(s.getGoalValue());
                    s.setOldValue(s.getGoalValue());
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0f;
        for (PieSlice s : slices) {
            total += Math.max(0f, s.getValue());
        }
        if (total <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0f) {
            return;
        }
        float innerRadius = radius * innerCircleRatio / 255f;
        outer.set(cx - radius, cy - radius, cx + radius, cy + radius);
        inner.set(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius);

        float start = -90f;
        int visible = 0;
        for (PieSlice s : slices) {
            if (s.getValue() > 0f) {
                visible++;
            }
        }
        float gap = visible > 1 ? GAP_DEGREES : 0f;
        for (PieSlice s : slices) {
            float value = Math.max(0f, s.getValue());
            if (value <= 0f) {
                continue;
            }
            float sweep = value / total * 360f;
            float drawSweep = Math.max(0f, sweep - gap);
            Path path = new Path();
            if (drawSweep >= 360f) {
                path.addCircle(cx, cy, radius, Path.Direction.CW);
                if (innerRadius > 0f) {
                    path.addCircle(cx, cy, innerRadius, Path.Direction.CCW);
                }
            } else {
                path.arcTo(outer, start + gap / 2f, drawSweep);
                if (innerRadius > 0f) {
                    path.arcTo(inner, start + gap / 2f + drawSweep, -drawSweep);
                } else {
                    path.lineTo(cx, cy);
                }
                path.close();
            }
            paint.setColor(s.getColor());
            canvas.drawPath(path, paint);
            start += sweep;
        }
    }
}
