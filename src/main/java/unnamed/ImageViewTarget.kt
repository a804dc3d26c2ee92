/*
 * Adapts an ImageView as an image target whose drawable is read from and written to the view
 * itself, and whose equality and hash follow the view.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

internal open class ImageViewTarget(
    override val view: ImageView
) : AnimatableImageTarget<ImageView>() {

    /**
     * Setting null clears the view's image.
     */
    override var drawable2: Drawable?
        get() = view.drawable
        set(value) = view.setImageDrawable(value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewTarget) return false
        if (view != other.view) return false
        return true
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun toString(): String {
        return "ImageViewTarget(view=$view)"
    }
}
