/*
 * Holds one composable lambda that draws AllaBrfPlusHighlightedRatingBottomSheetContent from fixed
 * values: six tags made of two repeated strings, a one-letter rating, year 2022, and click
 * callbacks that do nothing.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.runtime.Composable

@Suppress("LocalVariableName", "ObjectPropertyName", "ClassName")
object `ComposableSingletons$AllaBrfPlusRatingBottomSheetKt` {
    internal val `lambda$298032886`: @Composable () -> Unit = {
        val tags2 = listOf(
            "tag1", "tag2", "tag1", "tag2", "tag1", "tag2"
        )
        AllaBrfPlusHighlightedRatingBottomSheetContent(
            moreInfoText = "more info",
            tags = tags2,
            rating = "b",
            year = 2022,
            onBrfClicked = {},
            onHighlightSectionClicked = {}
        )
    }
}
