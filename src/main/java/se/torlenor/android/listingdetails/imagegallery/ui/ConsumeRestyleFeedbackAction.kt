/*
 * Exposes the view model's consumption of the restyle feedback event as a no-argument callback for
 * the gallery screen.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import se.torlenor.android.listingdetails.imagegallery.viewmodel.ImageGalleryViewModel

class ConsumeRestyleFeedbackAction(
  private val viewModel: ImageGalleryViewModel,
) : () -> Unit {
  override fun invoke() = viewModel.consumeRestyleFeedbackEvent()
}
