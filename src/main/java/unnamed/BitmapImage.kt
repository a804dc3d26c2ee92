/*
 * Wraps an Android Bitmap as a canvas item that reports the bitmap's pixel size and memory
 * footprint and draws it at the canvas origin. Equality and hashing cover both the bitmap and the
 * shareable flag.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import coil3.util.allocationByteCountCompat

class BitmapImage(
  val bitmap: Bitmap,
  override val shareable: Boolean,
) : ShareableCanvasItem {
  override val height: Int
    get() = bitmap.height

  override val width: Int
    get() = bitmap.width

  /**
   * Uses the allocated byte count. This can exceed width times height times bytes per pixel when a
   * larger buffer is reused.
   */
  override val size: Long
    get() = bitmap.allocationByteCountCompat.toLong()

  override fun draw(canvas: Canvas) {
    // Drawn unscaled at (0, 0) with no Paint.
    canvas.drawBitmap(bitmap, 0f, 0f, null)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BitmapImage) return false

    if (bitmap != other.bitmap) return false
    if (shareable != other.shareable) return false

    return true
  }

  override fun hashCode(): Int {
    var result = bitmap.hashCode()
    result = 31 * result + shareable.hashCode()
    return result
  }

  override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=$shareable)"
}
