/*
 * Wraps the view model's refresh call as a no-argument callback, which the destination passes as
 * the retry action.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import se.torlenor.android.listingdetails.imagegallery.viewmodel.ImageGalleryViewModel

class RefreshAction(private val viewModel: ImageGalleryViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.refresh()
  }
}
