/*
 * Renders FullscreenImageViewer showing Image.sample, with an empty onDismiss so dismissing has no
 * effect.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.runtime.Composable

import se.torlenor.android.domain.imageloading.Image

@Composable
private fun FullscreenImageViewerPreview() {
    FullscreenImageViewer(
        image = Image.sample,
        onDismiss = {},
    )
}
