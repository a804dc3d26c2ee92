package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.ui.graphics.Color
import unnamed.LongValueSupplier
import unnamed.white

/**
 * Title color for PropertyDeveloperHighlight, the same white swatch as SubtitleTextColor.
 */
object TitleTextColor : LongValueSupplier {
    override fun invoke(): Color = white
}
