/*
 * Renders RestyleBottomSheet in four variants that differ only in the number of images passed and
 * in hideHeader: two images with the header, then two, five and one image without it. Each variant
 * builds its own expanded SheetState, passes an empty previewImagesFailed set and leaves the room,
 * style and retry callbacks empty.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable

import se.torlenor.android.domain.imageloading.Image

// ---------------------------------------------------------------------------
// Previews
// ---------------------------------------------------------------------------

@Suppress("UnusedPrivateMember")
@Composable
private fun RestyleBottomSheetPreview() {
    // initialValue Expanded with skipPartiallyExpanded true opens the sheet at full height with no
    // partial stop; the three later variants build the same state.
    val sheetState = SheetState(
        skipPartiallyExpanded = true,
        positionalThreshold = { 0.01f },
        velocityThreshold = { 0.01f },
        initialValue = SheetValue.Expanded,
    )
    // This is the only variant that passes hideHeader false, so it is the only one that keeps the
    // header.
    RestyleBottomSheet(
        previewImages = listOf(Image.sample, Image.sample),
        hideHeader = false,
        previewImagesFailed = emptySet(),
        onSelectRoom = {},
        onSelectStyle = {},
        onRetryFailedImage = { _, _ -> },
        sheetState = sheetState,
    )
}

/**
 * Same two images as the first variant, but hideHeader is true, so the two render paths can be
 * compared side by side.
 */
@Suppress("UnusedPrivateMember")
@Composable
private fun RestyleBottomSheetExpandedPreview() {
    val sheetState = SheetState(
        skipPartiallyExpanded = true,
        positionalThreshold = { 0.01f },
        velocityThreshold = { 0.01f },
        initialValue = SheetValue.Expanded,
    )
    RestyleBottomSheet(
        previewImages = listOf(Image.sample, Image.sample),
        hideHeader = true,
        previewImagesFailed = emptySet(),
        onSelectRoom = {},
        onSelectStyle = {},
        onRetryFailedImage = { _, _ -> },
        sheetState = sheetState,
    )
}

/**
 * The largest list in this file, for seeing how the sheet lays out more entries than the two-image
 * variants.
 */
@Suppress("UnusedPrivateMember")
@Composable
private fun RestyleBottomSheetManyPreview() {
    val sheetState = SheetState(
        skipPartiallyExpanded = true,
        positionalThreshold = { 0.01f },
        velocityThreshold = { 0.01f },
        initialValue = SheetValue.Expanded,
    )
    // List(5) builds five entries, each of them Image.sample.
    RestyleBottomSheet(
        previewImages = List(5) { Image.sample },
        hideHeader = true,
        previewImagesFailed = emptySet(),
        onSelectRoom = {},
        onSelectStyle = {},
        onRetryFailedImage = { _, _ -> },
        sheetState = sheetState,
    )
}

/**
 * A single image, the smallest non-empty list passed in this file.
 */
@Suppress("UnusedPrivateMember")
@Composable
private fun RestyleBottomSheetSinglePreview() {
    val sheetState = SheetState(
        skipPartiallyExpanded = true,
        positionalThreshold = { 0.01f },
        velocityThreshold = { 0.01f },
        initialValue = SheetValue.Expanded,
    )
    RestyleBottomSheet(
        previewImages = listOf(Image.sample),
        hideHeader = true,
        previewImagesFailed = emptySet(),
        onSelectRoom = {},
        onSelectStyle = {},
        onRetryFailedImage = { _, _ -> },
        sheetState = sheetState,
    )
}
