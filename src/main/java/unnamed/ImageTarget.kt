/*
 * Shows Coil images in a view through abstract drawable accessors and keeps animated drawables
 * running only while the lifecycle owner is started. The placeholder, success and error callbacks
 * all route through setImage, while lifecycle start and stop flip the shared visible flag.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import coil3.asDrawable
import androidx.lifecycle.LifecycleOwner

public abstract class ImageTarget<T : View> : ViewProvider<T>, DrawableTarget, ViewTarget {

    private var visible = false

    private fun updateAnimation() {
        val drawable = getDrawable() as? Animatable ?: return
        if (visible) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    public fun setImage(result: Image?) {
        val drawable = result?.asDrawable(view.resources)
        // Stop the animation of the drawable that is being replaced.
        (getDrawable() as? Animatable)?.stop()

        setDrawable(drawable)
        // Starts the new drawable only if the owner is currently started, so an image set while
        // stopped stays still until onStart.
        updateAnimation()
    }

    protected abstract fun setDrawable(drawable: Drawable?)
    abstract override fun getDrawable(): Drawable?

    override fun onError(error: Image?) {
        setImage(error)
    }

    override fun onStart(placeholder: Image?) {
        setImage(placeholder)
    }

    override fun onSuccess(result: Image) {
        setImage(result)
    }

    override fun onStart(owner: LifecycleOwner) {
        visible = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        visible = false
        updateAnimation()
    }
}
