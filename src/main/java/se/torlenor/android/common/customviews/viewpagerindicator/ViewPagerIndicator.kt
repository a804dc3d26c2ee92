/*
 * Draws a row of page dots for a ViewPager or ViewPager2, with the current dot larger and in the
 * selected color. When there are more pages than visibleDotCount, only a window of dots is shown,
 * and dots near its edges shrink. Setting itemCount fixes the window geometry. onPageScrolled and
 * setCurrentPosition fill the dotScale map and move visibleFramePosition, and onDraw reads both to
 * place, size and color each circle. Sizes and colors come from styled attributes read once in
 * init.
 */
package se.torlenor.android.common.customviews.viewpagerindicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import se.torlenor.android.R
import se.torlenor.android.common.customviews.viewpagerindicator.attachers.ViewPager2Attacher
import se.torlenor.android.common.customviews.viewpagerindicator.attachers.ViewPagerAttacher
import se.torlenor.android.common.customviews.viewpagerindicator.attachers.ViewPagerIndicatorAttacher

class ViewPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VISIBLE_DOT_COUNT = 0
        private const val DEFAULT_MIN_VISIBLE_DOT_COUNT = 2
        private const val DEFAULT_DOTS_SPACING = 0
        private const val DEFAULT_DOT_SIZE = 0
    }

    private val paint = Paint().apply { isAntiAlias = true }

    private var attachRunnable: Runnable? = null

    private var currentAttacher: ViewPagerIndicatorAttacher<*>? = null

    /**
     * Width in pixels of a window of visibleDotCount dots. The itemCount setter sets it, and
     * onMeasure uses it as the view width.
     */
    private var visibleFrameWidth = 0f

    /**
     * Left edge of the visible window, in the same pixel space as getDotOffsetAt; onDraw subtracts
     * it from each dot centre.
     */
    private var visibleFramePosition = 0f
    /**
     * Half the selected dot size, so the first centre sits far enough in for a fully selected dot
     * to fit.
     */
    private var firstDotOffset = 0f

    @ColorInt
    private var dotColor = 0
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    private var selectedDotColor = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Number of dots visible on screen. Must be odd number.
     */
    private var visibleDotCount: Int = DEFAULT_VISIBLE_DOT_COUNT
        set(value) {
            // An odd count lets adjustFramePosition keep the selected dot in the middle, with
            // visibleDotCount / 2 dots on each side.
            if (value % 2 == 0) {
                throw IllegalArgumentException("visibleDotCount must be an odd number")
            }
            field = value
            requestLayout()
        }

    /**
     * Minimum item count needed for any dots to be drawn. Default: 2.
     */
    private var minVisibleDotCount: Int = DEFAULT_MIN_VISIBLE_DOT_COUNT
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Lets the first itemCount assignment run its setup even when the value equals the current
     * one. detachFromPager resets this flag.
     */
    private var itemCountInitialized: Boolean = false

    /**
     * Number of pages the indicator shows dots for.
     */
    var itemCount: Int = 0
        set(value) {
            if (field == value && itemCountInitialized) return
            field = value
            itemCountInitialized = true
            // Old scales refer to the previous page set, so every real change drops them.
            dotScale.clear()
            // Below the minimum, only a relayout and redraw happen, and onDraw then draws nothing.
            if (value < minVisibleDotCount) {
                requestLayout()
                invalidate()
                return
            }
            firstDotOffset = dotSelectedSize / 2f
            // For example, visibleDotCount 5, a separation of 10 px and a selected size of 10 px
            // give (5 - 1) * 10 + 10 = 50 px, with dot centres at 5, 15, 25, 35 and 45.
            visibleFrameWidth = (visibleDotCount - 1) * separationBetweenDotCenters + dotSelectedSize.toFloat()
            requestLayout()
            invalidate()
        }

    private val dotNormalSize: Int// inactive dot size, in pixel
    private val dotSelectedSize: Int// active dot size, in pixel
    private val dotMinimumSize: Int // smallest dot size, in pixel
    private val separationBetweenDotCenters: Int // distance between the centers of two adjacent dots, in pixel

    // the map that maintains the dot index and its scale
    private var dotScale = SparseArray<Float>()

    private val colorEvaluator = ArgbEvaluator()

    init {
        val typedArray = context
                .obtainStyledAttributes(attrs,
                        R.styleable.ViewPagerIndicator,
                        defStyleAttr,
                        R.style.ViewPagerIndicator)
        dotColor = typedArray.getColor(0,
                ContextCompat.getColor(context, R.color.grey_500))
        selectedDotColor = typedArray.getColor(2,
                ContextCompat.getColor(context, R.color.torlenor_g2))
        dotNormalSize = typedArray.getDimensionPixelSize(4,
                DEFAULT_DOT_SIZE)
        dotSelectedSize = typedArray.getDimensionPixelSize(3,
                DEFAULT_DOT_SIZE)
        val minSize = typedArray.getDimensionPixelSize(1, -1)
        // A minimum larger than the normal size becomes -1, so the lower clamp in onDraw never
        // applies.
        dotMinimumSize = if (minSize <= dotNormalSize) minSize else -1
        separationBetweenDotCenters = dotNormalSize + typedArray.getDimensionPixelSize(
                5, DEFAULT_DOTS_SPACING)
        visibleDotCount = typedArray.getInt(7,
                DEFAULT_VISIBLE_DOT_COUNT)
        minVisibleDotCount = typedArray.getInt(6,
                DEFAULT_MIN_VISIBLE_DOT_COUNT)
        typedArray.recycle()
        // In the layout preview, fill the window with dots and select the middle one.
        if (isInEditMode) {
            itemCount = visibleDotCount
            onPageScrolled(visibleDotCount / 2, 0f)
        }
    }

    /**
     * Centres the window on the dot at position plus offset, then clamps it so it never scrolls
     * past the first or last dot. With 10 items, 5 visible, separation 10 and firstDotOffset 5,
     * position 6 gives 65 - 25 = 40, showing dots 4 to 8. Position 9 gives 70, which the right
     * limit (dot 7 at 75) pulls back to 50, showing dots 5 to 9.
     */
    private fun adjustFramePosition(position: Int, offset: Float) {
        // When all dots fit, the window stays at the start.
        if (itemCount <= visibleDotCount) {
            this.visibleFramePosition = 0f
        } else {
            this.visibleFramePosition = getDotOffsetAt(position) + (separationBetweenDotCenters * offset) -
                    visibleFrameWidth / 2
            val leftLimit = visibleDotCount / 2
            val rightLimit = itemCount - 1 - visibleDotCount / 2 // last position where scroll is necessary
            val rightLimitFrameStart = getDotOffsetAt(rightLimit)
            if (visibleFramePosition + visibleFrameWidth / 2 < getDotOffsetAt(leftLimit)) {
                visibleFramePosition = getDotOffsetAt(leftLimit) - visibleFrameWidth / 2
            } else if (visibleFramePosition + visibleFrameWidth / 2 > rightLimitFrameStart) {
                visibleFramePosition = rightLimitFrameStart - visibleFrameWidth / 2
            }
        }
    }

    /**
     * Attaches the indicator to a viewpager.
     * @param pager
     */
    fun attachToPager(pager: ViewGroup) =
            when (pager) {
                is ViewPager -> attachToPager(pager, ViewPagerAttacher())
                is ViewPager2 -> attachToPager(pager, ViewPager2Attacher())
                else -> Unit
            }

    /**
     * Detaches the indicator from a viewpager.
     */
    fun detachFromPager() {
        // Runs detachFromPager with the current attacher as receiver, then forgets that attacher.
        // With no attacher, only the flag reset below happens.
        currentAttacher?.run {
            detachFromPager()
            currentAttacher = null
            attachRunnable = null
        }
        itemCountInitialized = false
    }

    // calculate the color selected color to be displayed
    @ColorInt
    private fun calculateDotColor(dotScale: Float): Int =
            colorEvaluator.evaluate(dotScale, dotColor, selectedDotColor) as Int

    // get x position for the center of the dot, given the dot index
    private fun getDotOffsetAt(index: Int): Float =
             index * separationBetweenDotCenters + firstDotOffset

    override fun onDraw(canvas: Canvas) {

        if (itemCount < minVisibleDotCount) return

        // Index of the first dot slot touching the window. For example, a window at 40 with
        // firstDotOffset 5 and separation 10 gives 35 / 10 = 3.
        val minX: Int = (visibleFramePosition - firstDotOffset).toInt() / separationBetweenDotCenters
        // Last candidate index; with the same numbers, (40 + 50 - 35) / 10 + 3 = 8. The centre
        // check below drops any candidate outside the window.
        val maxX: Int = (visibleFramePosition + visibleFrameWidth - getDotOffsetAt(minX)).toInt() / separationBetweenDotCenters + minX

        //if all items are visible and maxX is out of bound
        val maxXToPaint: Int = if (minX == 0 && maxX + 1 > itemCount) {
            // With the window at the start, maxX can run past the last item when fewer items exist
            // than fit, so it is capped.
            itemCount - 1
        } else {
            maxX
        }

        for (索引 in minX..maxXToPaint) {
            val cx = getDotOffsetAt(索引)
            // Skips dots whose centre lies left of the window or at or beyond its right edge, such
            // as dot 3 at 35 for a window starting at 40.
            if (cx < visibleFramePosition || cx >= visibleFramePosition + visibleFrameWidth) continue


            // scale of this dot, 0-1
            val scale = dotScale.get(索引) ?: 0f
            // dot diameter between the normal and the selected size
            var dotSize = dotNormalSize + (dotSelectedSize - dotNormalSize) * scale


            // Only a scrolling window shrinks dots near its edges. mapDim is half the selected
            // size for the first and last items. For other items it is 0.4 times the separation
            // plus half the size difference.
            if (itemCount > visibleDotCount) {
                // distance from the frame edges within which dots shrink
                val mapDim: Float

                val mCx: Float
                mapDim = if (索引 == 0 || 索引 == itemCount - 1) {
                    dotSelectedSize / 2f
                } else {
                    (separationBetweenDotCenters + (dotSelectedSize - dotNormalSize) / 2) * 0.4f
                }

                val width = width

                // Near the left edge, size falls in proportion to distance. For example, distance
                // 3, size 6 and mapDim 4.8 give 3.75, which is used if it is smaller than the
                // current size; a result at or below dotMinimumSize is clamped to that minimum.
                if (cx - visibleFramePosition < mapDim) {
                    mCx = (cx - visibleFramePosition) * dotSize / mapDim

                    if (mCx <= dotMinimumSize) {
                        dotSize = dotMinimumSize.toFloat()
                    } else if (mCx < dotSize) {
                        dotSize = mCx
                    }
                } else if (cx - visibleFramePosition > width - mapDim) {
                    // The right edge mirrors the left-edge rule, using the view width as the
                    // window's end.
                    mCx = (visibleFramePosition + width.toFloat() - cx) * dotSize / mapDim

                    if (mCx <= dotMinimumSize) {
                        dotSize = dotMinimumSize.toFloat()
                    } else if (mCx < dotSize) {
                        dotSize = mCx
                    }
                }
            }
            // Color blends from dotColor at scale 0 to selectedDotColor at scale 1 through
            // ArgbEvaluator.
            paint.color = calculateDotColor(scale)
            canvas.drawCircle(cx - visibleFramePosition,
                    measuredHeight / 2f,
                    dotSize / 2, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Width ignores the measure spec. It is the preview width in edit mode, the full window
        // when the items fill it, or otherwise just enough for itemCount dots.
        val desiredWidth: Int = if (isInEditMode) {
            (visibleDotCount - 1) * separationBetweenDotCenters + dotSelectedSize
        } else if (itemCount >= visibleDotCount) {
            visibleFrameWidth.toInt()
        } else {
            (itemCount - 1) * separationBetweenDotCenters + dotSelectedSize
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height: Int
        // Height takes an EXACTLY spec as given. Otherwise it is the selected dot size, capped by
        // an AT_MOST limit.
        when (heightMode) {
            MeasureSpec.EXACTLY -> height = heightSize
            MeasureSpec.AT_MOST -> height = dotSelectedSize.coerceAtMost(heightSize)
            else -> height = dotSelectedSize
        }
        setMeasuredDimension(desiredWidth, height)
    }


    /**
     * Updates the dot scales and the visible frame for a page scroll.
     * @param page
     * *
     * @param offset
     */
    fun onPageScrolled(page: Int, offset: Float) {

        // Ignores negative pages and pages at or beyond itemCount, except page 0, which is
        // accepted even with no items.
        if (page < 0 ||
                page != 0 && page >= itemCount) {
            return
        }

        dotScale.clear()

        // The current dot gets 1 - |offset| and its partner 1 - |1 - offset|. For example, offset
        // 0.3 gives 0.7 and 0.3, so for offsets in [0, 1] the two scales sum to 1.
        scaleDotByOffset(page, offset)

        if (page < itemCount - 1) {
            scaleDotByOffset(page + 1, 1 - offset)
        } else if (itemCount > 1) {
            // On the last page, the partner dot is the first one.
            scaleDotByOffset(0, 1 - offset)
        }

        adjustFramePosition(page, offset)

        invalidate()
    }


    // set the scale of a dot
    // scale: 0-1.0, 0 represents unselected, 1.0 represents selected
    private fun setDotScaleAt(index: Int, scale: Float) {
        // Zero scales are removed, so the map holds only dots that differ from the normal size.
        if (scale == 0f) {
            dotScale.remove(index)
        } else {
            dotScale.put(index, scale)
        }
    }

    private fun scaleDotByOffset(position: Int, offset: Float) {
        if (itemCount == 0) return
        val scale = 1 - Math.abs(offset)
        setDotScaleAt(position, scale)
    }

    /**
     * Leaves exactly one fully selected dot, as when no scroll is in progress.
     */
    private fun updateScaleInIdleState(currentPos: Int) {
        dotScale.clear()
        dotScale.put(currentPos, 1f)
        invalidate()
    }

    /**
     * 初始化滚动位置
     * @param position 位置
     */
    fun setCurrentPosition(position: Int) {
        // Out-of-range positions throw, except 0, which passes with no items and then reaches the
        // early return below.
        if (position != 0 && (position < 0 || position >= itemCount)) {
            throw IndexOutOfBoundsException("position must be 0 and itemCount")
        }

        if (itemCount == 0) return

        adjustFramePosition(position, 0f)
        updateScaleInIdleState(position)

    }

    private fun <T>attachToPager(pager: T, viewPagerIndicatorAttacher: ViewPagerIndicatorAttacher<T>) {
        // Detaching first keeps at most one attacher linked to this view.
        detachFromPager()
        viewPagerIndicatorAttacher.attachToPager(this, pager)
        currentAttacher = viewPagerIndicatorAttacher
        attachRunnable = Runnable {
            itemCount = -1
            attachToPager(pager, viewPagerIndicatorAttacher)
        }
    }
}
