/*
 * Binding adapters for view visibility and height. fadeVisible fades alpha over 600 ms after the
 * first binding. invisible hides with INVISIBLE, which keeps the layout space, while visible hides
 * with GONE.
 */
package se.torlenor.android.common.ui.bindingadapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.BindingAdapter

@BindingAdapter("fadeVisible")
fun setFadeVisible(view: View, visible: Boolean) {
	// The first binding only sets the visibility; the tag marks the view so later changes animate.
	if (view.tag == null) {
		// Any non-null tag set elsewhere also skips this first-binding path.
		view.tag = true
		view.visibility = if (visible) View.VISIBLE else View.GONE
	} else {
		// Stops any fade in progress before the new one starts.
		view.animate().cancel()
		if (visible) {
			// Starting from fully transparent makes the fade-in visible.
			view.alpha = 0f
			view.visibility = View.VISIBLE
			view.animate().setInterpolator(AccelerateDecelerateInterpolator()).setDuration(600).alpha(1f).setListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					view.alpha = 1f
				}
			})
		} else {
			view.animate().setInterpolator(AccelerateDecelerateInterpolator()).setDuration(600).alpha(0f).setListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					// Alpha goes back to 1 after hiding, so a later plain visibility change shows
					// the view opaque.
					view.alpha = 1f
					view.visibility = View.GONE
				}
			})
		}
	}
}

@BindingAdapter("invisible")
fun setInvisible(view: View, visible: Boolean) {
	view.visibility = if (visible)
		View.VISIBLE
	else
		View.INVISIBLE
}

@BindingAdapter("layout_height")
fun setLayoutHeight(view: View, height: Float) {
	// The view must already have layout params, and the height is truncated to whole pixels.
	val params = view.layoutParams
	params.height = height.toInt()
	// Assigning the params back makes the view apply the new height.
	view.layoutParams = params
}

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
	view.visibility = if (visible)
		View.VISIBLE
	else
		View.GONE
}
