/*
 * Compose preview that renders the rename bottom sheet content with a sample collection name, no
 * error and callbacks that do nothing.
 */
package se.torlenor.android.collections.details.editname

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun ContentPreview() {
    EditListingCollectionBottomSheetContent(
        initialCollectionName = "Bostäder, Gröndal",
        errorType = null,
        onRenameCollection = {},
        onHide = {}
    )
}
