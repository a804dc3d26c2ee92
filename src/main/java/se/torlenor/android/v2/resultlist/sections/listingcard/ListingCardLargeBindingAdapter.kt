/*
 * Data-binding adapters that turn plain values into view state through custom layout attributes.
 * They use string and plural resources for a day count, pick between two dimension resources for
 * an image height, and set the visibility of a thumbnail card.
 */
package se.torlenor.android.v2.resultlist.sections.listingcard

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import se.torlenor.android.R
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.ui.bindingadapters.setLayoutHeight
import se.torlenor.android.common.ui.bindingadapters.setVisible

@BindingAdapter("set_days_on_torlenor")
fun TextView.setDaysOnTorlenor(days: Int?) {
    // A null count gives null here, and the text is cleared to an empty string below. For example,
    // 0 gives the "today" string, 1 gives "yesterday", and 5 picks the plural form for 5 and
    // formats 5 into it.
    val daysOnTorlenorText = days?.let {
        when (it) {
            0 -> context.getString(R.string.property_days_on_torlenor_today)
            1 -> context.getString(R.string.property_days_on_torlenor_yesterday)
            else -> context.resources.getQuantityString(R.plurals.property_days_on_torlenor, days, days)
        }
    }
    text = daysOnTorlenorText ?: ""
}

@BindingAdapter("set_large_image")
fun ImageView.setLargeImage(hasLargeImage: Boolean) {
    val dimension = if (hasLargeImage) {
        // `getDimension` returns the resource converted to pixels as a float.
        context.resources.getDimension(R.dimen.property_item_common_image_height_large)
    } else {
        context.resources.getDimension(R.dimen.property_item_common_image_height)
    }

    setLayoutHeight(this, dimension)
}

@BindingAdapter("set_thumbnails_visibility")
fun MaterialCardView.setThumbnailsVisibility(thumbnails: List<String>?) {
    // `== true` turns a null list into false. The card shows only if at least one entry is neither
    // null nor blank, so `["", "a"]` shows it and `[""]` hides it.
    setVisible(this, thumbnails?.any { it.isNotNullNorBlank() } == true)
}
