package se.torlenor.android.imagegallery.gallery.pager.imagezoom

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The gallery page's zoomable image (the rest of this zoom package stands beside it), written from
 * its callers: the image is fitted to the view at [minScale]; pinch and double tap zoom it, a drag
 * pans it, a single tap is reported to [singleTapListener], and [canScroll] tells the pager whether
 * the zoomed image can still pan in a direction.
 */
class ImageViewTouch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    fun interface OnImageViewTouchSingleTapListener {
        fun onSingleTapConfirmed()
    }

    var singleTapListener: OnImageViewTouchSingleTapListener? = null

    val minScale: Float = 1f
    private val maxScale = 4f
    private var scale = minScale
    private val imageMatrixValues = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(scale * detector.scaleFactor, 0f)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleTapListener?.onSingleTapConfirmed()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomTo(if (scale > minScale) minScale else maxScale / 2, 0f)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            imageMatrixValues.postTranslate(-distanceX, -distanceY)
            clampTranslation()
            applyMatrix()
            return true
        }
    })

    // False while ImageView's constructor runs (it may set a drawable before these fields exist).
    private var ready = false

    init {
        scaleType = ScaleType.MATRIX
        ready = true
    }

    /** Zooms to [scale] (kept within the fitted and the largest scale) around the view's centre; [durationMs] is not animated. */
    fun zoomTo(scale: Float, durationMs: Float) {
        this.scale = scale.coerceIn(minScale, maxScale)
        imageMatrixValues.set(fittedMatrix())
        imageMatrixValues.postScale(this.scale, this.scale, width / 2f, height / 2f)
        applyMatrix()
    }

    /** Whether the image can pan further for a touch moving in [direction] (positive: towards the left edge). */
    fun canScroll(direction: Int): Boolean {
        val bounds = imageBounds() ?: return false
        return if (direction > 0) bounds.left < 0f else bounds.right > width
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed && ready) zoomTo(scale, 0f)
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        if (!ready) return
        scale = minScale
        imageMatrixValues.set(fittedMatrix())
        applyMatrix()
    }

    private fun fittedMatrix(): Matrix = Matrix().apply {
        val d = drawable ?: return@apply
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0 || height == 0) return@apply
        setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER,
        )
    }

    private fun imageBounds(): RectF? {
        val d = drawable ?: return null
        return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { imageMatrixValues.mapRect(it) }
    }

    private fun applyMatrix() {
        imageMatrix = Matrix(imageMatrixValues)
    }

    private fun clampTranslation() {
        val b = imageBounds() ?: return
        val dx = if (b.width() <= width) (width - b.width()) / 2f - b.left else if (b.left > 0f) -b.left else if (b.right < width) width - b.right else 0f
        val dy = if (b.height() <= height) (height - b.height()) / 2f - b.top else if (b.top > 0f) -b.top else if (b.bottom < height) height - b.bottom else 0f
        imageMatrixValues.postTranslate(dx, dy)
    }
}
