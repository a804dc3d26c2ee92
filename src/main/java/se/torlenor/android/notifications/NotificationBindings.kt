/*
 * Binds a notification's image URL and type to an ImageView, loading the image with Picasso over a
 * placeholder drawable chosen by type.
 */
package se.torlenor.android.notifications

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import se.torlenor.android.R
import se.torlenor.android.domain.dtos.NotificationType

@BindingAdapter("notificationImage", "notificationType", requireAll = true)
fun loadNotificationImage(view: ImageView, imageUrl: String?, notificationType: NotificationType) {
    // NEW_LISTINGS gets the search thumbnail, and every other type gets the no-property image.
    val color = when (notificationType) {
        NotificationType.NEW_LISTINGS -> ResourcesCompat.getDrawable(view.context.resources, R.drawable.search_notification_thumb, null)
        else -> ResourcesCompat.getDrawable(view.context.resources, R.drawable.ic_no_property_image, null)
    }
    // An empty URL is turned into null, so Picasso starts no request and the placeholder stays
    // shown.
    Picasso.get()
        .load(imageUrl.takeIf { it.isNullOrEmpty().not() })
        .placeholder(color!!)
        .into(view)
}
