/*
 * Adapts the view model's markRestyleIntroSeen call into a no-argument callback that the gallery
 * screen invokes.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import se.torlenor.android.listingdetails.imagegallery.viewmodel.ImageGalleryViewModel

class MarkRestyleIntroSeenAction(private val viewModel: ImageGalleryViewModel) : () -> Unit {
  override fun invoke() = viewModel.markRestyleIntroSeen()
}
