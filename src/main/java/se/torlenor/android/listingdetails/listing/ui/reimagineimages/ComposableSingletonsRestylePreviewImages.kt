/*
 * Renders RestylePreviewImages twice: once with two copies of Image.sample and once with four.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.runtime.Composable

import se.torlenor.android.domain.imageloading.Image

@Composable
private fun RestylePreviewImagesPreview() {
    RestylePreviewImages(
        previewImages = listOf(Image.sample, Image.sample),
    )
}

@Composable
private fun RestylePreviewImagesManyPreview() {
    // List(4) repeats Image.sample four times.
    RestylePreviewImages(
        previewImages = List(4) { Image.sample },
    )
}
