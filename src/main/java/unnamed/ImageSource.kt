/*
 * Models the possible origins of an image as a sealed hierarchy, so a when over ImageSource can
 * cover every subclass.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

sealed class ImageSource {
    data class ImageUrl(val imageUrl: String) : ImageSource() {
        companion object {
            fun create(imageUrl: String?): ImageSource? {
                // Returns null for null, empty or whitespace-only input. For example, "  " gives
                // no source.
                return if (imageUrl != null && !imageUrl.isBlank()) ImageUrl(imageUrl) else null
            }
        }

    }

    data class ImageDrawableId(val drawableResId: Int) : ImageSource()

    class DrawableImageSource : ImageSource() {
        val drawable: Drawable
            get() = throw NullPointerException()
    }

    class BitmapImageSource : ImageSource() {
        val bitmap: Bitmap
            get() = throw NullPointerException()
    }
}
