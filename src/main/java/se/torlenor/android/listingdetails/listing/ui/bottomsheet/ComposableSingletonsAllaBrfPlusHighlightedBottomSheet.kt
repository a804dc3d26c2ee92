/*
 * Holds one composable lambda that draws AllaBrfPlusTagBottomSheetContent from fixed text and year
 * values, with click handlers that do nothing, so it renders without outside state.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.runtime.Composable

@Suppress("LocalVariableName", "ObjectPropertyName", "ClassName")
object `ComposableSingletons$AllaBrfPlusHighlightedBottomSheetKt` {
    /**
     * The tag list repeats two strings three times, so the content receives six entries,
     * duplicates included.
     */
    internal val `lambda$_1867782474`: @Composable () -> Unit = {
        val tags2 = listOf(
            "tag1", "tag2", "tag1", "tag2", "tag1", "tag2"
        )
        AllaBrfPlusTagBottomSheetContent(
            heading = "a",
            moreInfoText = "more info",
            title = "highlighted Section title",
            glyphUrl = "https://www.site.example/glyph",
            tags = tags2,
            year = 2022,
            onBrfClicked = {},
            onHighlightSectionClicked = {}
        )
    }
}
