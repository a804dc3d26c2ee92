/*
 * Wraps the view model's full-screen toggle as a no-argument callback, which the destination
 * passes as the enter-full-screen handler.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import se.torlenor.android.listingdetails.imagegallery.viewmodel.ImageGalleryViewModel

class ToggleFullScreenAction(private val viewModel: ImageGalleryViewModel): () -> Unit {
    override fun invoke() {
        viewModel.toggleFullScreenState()
    }
}
