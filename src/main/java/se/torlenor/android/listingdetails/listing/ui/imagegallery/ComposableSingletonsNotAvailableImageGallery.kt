/*
 * Renders both variants of NotAvailableImageGallery stacked top to bottom in one preview, so the
 * layouts with and without a click handler can be compared.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Preview content for [NotAvailableImageGallery], with and without a click handler.
 */
internal object ComposableSingletonsNotAvailableImageGalleryKt {

  val previewNotAvailableImageGallery: @Composable () -> Unit = {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment =
        Alignment.Start) {
      NotAvailableImageGallery(onClickListingDetails = {})
      // Passing null instead of a lambda shows the variant that has no click handler.
      NotAvailableImageGallery(onClickListingDetails = null)
    }
  }
}
