/*
 * Animates the description text view's height frame by frame, from a start height by a signed
 * delta, through its layout params.
 */
package se.torlenor.android.listingdetails.sections.description

import android.view.animation.Animation
import android.view.animation.Transformation
import databinding.PropertyDescriptionViewBinding

internal class HeightAnimation(
    private val binding: PropertyDescriptionViewBinding,
    private val startHeight: Int,
    private val heightDelta: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        with(binding.projectDescription) {
            // Start 200, delta 300 at time 0.5 gives height 350.
            layoutParams.height = (startHeight + heightDelta * interpolatedTime).toInt()
            requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
