/*
 * Adapts restyle feedback submission into a two-argument callback that passes the photo UUID and
 * useful flag unchanged to the view model.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import se.torlenor.android.listingdetails.imagegallery.viewmodel.ImageGalleryViewModel

class SubmitRestyleFeedbackAction(
  private val viewModel: ImageGalleryViewModel,
) : (String, Boolean) -> Unit {
  override fun invoke(photoUuid: String, useful: Boolean) =
    viewModel.submitRestyleFeedback(photoUuid, useful)
}
