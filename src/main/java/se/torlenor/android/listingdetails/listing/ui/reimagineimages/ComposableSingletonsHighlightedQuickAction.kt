/*
 * Renders HighlightedQuickAction with the House icon, the text Save and an empty click handler.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.runtime.Composable

import se.torlenor.android.ui.nest.icons.IconType

@Composable
private fun HighlightedQuickActionPreview() {
    HighlightedQuickAction(
        type = IconType.House,
        text = "Save",
        onClick = {},
    )
}
