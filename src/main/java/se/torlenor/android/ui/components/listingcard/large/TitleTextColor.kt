/*
 * Supplies plain white as the title color, in the ColorProducer form that BasicText accepts.
 */
package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import unnamed.white

object TitleTextColor : ColorProducer {
    override fun invoke(): Color = white
}
