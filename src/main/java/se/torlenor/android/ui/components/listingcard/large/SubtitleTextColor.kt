package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.ui.graphics.Color
import unnamed.LongValueSupplier
import unnamed.white

/**
 * Subtitle color for PropertyDeveloperHighlight, the same white swatch as TitleTextColor.
 */
object SubtitleTextColor : LongValueSupplier {
    override fun invoke(): Color = white
}
