/*
 * Data binding adapters for listing card layouts. One sets an image's height from a large-image
 * flag. The other shows a card only when at least one thumbnail is valid. Both hand the view
 * change to ContactFormAction helpers.
 */
package se.torlenor.android.resultlist.ui.listingcard

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import se.torlenor.android.R.dimen as DimenIds
import se.torlenor.android.common.kotlin.extensions.isValidThumbnail
import views.ContactFormAction

@BindingAdapter("set_large_image")
fun setLargeImage(view: ImageView, hasLargeImage: Boolean) {
    ContactFormAction.setImageHeight(
        view = view,
        height = if (hasLargeImage) {
            // getDimension gives the dimension resource in pixels as a Float for this device's
            // density.
            view.context.resources.getDimension(DimenIds.property_item_common_image_height_large)
        } else {
            view.context.resources.getDimension(DimenIds.property_item_common_image_height)
        }
    )
}

@BindingAdapter("set_thumbnails_visibility")
fun setThumbnailsVisibility(
    view: MaterialCardView,
    thumbnails: List<String>?,
) {
    // A null list, an empty list or one with no valid entry all give false; == true turns the
    // nullable result into a plain Boolean.
    val hasThumbnails = thumbnails?.any(String?::isValidThumbnail) == true
    ContactFormAction.setVisible(view, hasThumbnails)
}
