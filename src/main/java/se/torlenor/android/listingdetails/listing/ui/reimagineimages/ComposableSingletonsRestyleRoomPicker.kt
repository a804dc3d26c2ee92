/*
 * Renders RestyleRoomPicker with three copies of Image.sample, selectedId 0 and an empty onSelect.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.runtime.Composable

import se.torlenor.android.domain.imageloading.Image

// ---------------------------------------------------------------------------
// Previews
// ---------------------------------------------------------------------------

@Suppress("UnusedPrivateMember")
@Composable
private fun RestyleRoomPickerPreview() {
    // selectedId is the literal 0 and onSelect is empty, so a tap here never moves the selection.
    RestyleRoomPicker(
        images = listOf(Image.sample, Image.sample, Image.sample),
        selectedId = 0,
        onSelect = {},
    )
}
