/*
 * Renders RestyleDetailContent with PreviewImages, index 0 selected, an empty displayed set,
 * isRestylingBusy false and an empty onSelected.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.runtime.Composable

@Composable
private fun RestyleDetailContentPreview() {
    RestyleDetailContent(
        previewImages = PreviewImages,
        selectedIndex = 0,
        displayed = emptySet(),
        onSelected = { _, _ -> },
        isRestylingBusy = false,
    )
}
