/*
 * ViewPager2 transformer for a depth effect. The page leaving to the left moves normally at full
 * size. The page coming in from the right is held in place underneath it, fading in and growing
 * from 75% scale. Pages more than one page away are hidden.
 */
package se.torlenor.android.imagegallery.gallery.pager

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            position < -1 -> {
                view.alpha = 0f
            }
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> {
                view.alpha = 1 - position
                // Cancels the pager's own scroll so the incoming page stays put; at position 0.5
                // with width 1000 the offset is -500.
                view.translationX = pageWidth * -position
                // Pushes this page below the current page, which has Z set to 0.
                view.translationZ = -1f
                // Scale runs from 1 at position 0 to 0.75 at position 1; at 0.5 it is 0.75 + 0.5 *
                // 0.25 = 0.875.
                val scaleFactor = 0.75f + (1 - abs(position)) * 0.25f
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> {
                view.alpha = 0f
            }
        }
    }
}
