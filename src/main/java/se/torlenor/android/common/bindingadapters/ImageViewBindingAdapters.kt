/*
 * Loads remote images into ImageViews with Picasso and binds drawable or resource values. Each URL
 * adapter treats null or empty input differently. Some skip loading, some load null, and some
 * substitute noImage(). They also differ in their placeholder, error image, fade and circular
 * cropping.
 */
package se.torlenor.android.common.bindingadapters

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Picasso

import se.torlenor.android.R
import se.torlenor.android.common.extensions.getImageUrl
import se.torlenor.android.common.extensions.noImage
import se.torlenor.android.common.utils.CircleTransform

@BindingAdapter("brokerLogoUrl")
fun loadLogo(view: ImageView, logoUrl: String?) =
    logoUrl?.let {
        // A null URL skips the request. An empty one is passed as null, so only the transparent
        // placeholder is shown.
        Picasso.get()
            .load(logoUrl.ifEmpty { null })
            .placeholder(R.drawable.transparent_background)
            .noFade()
            .into(view)
    }

@BindingAdapter("brokerImage")
fun loadBrokerImage(view: ImageView, imageUrl: String?) {
    with(Picasso.get()) {
        // The URL is resolved by getImageUrl and cropped to a circle. The placeholder drawable
        // appears only when loading fails.
        load(getImageUrl(imageUrl))
            .error(R.drawable.ic_broker_image_placeholder)
            .transform(CircleTransform())
            .into(view)
    }
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, imageUrl: String?) {
    with(Picasso.get()) {
        // A null or empty URL falls back to the noImage() address, so there is always a request.
        val url = if (imageUrl.isNullOrEmpty()) {
            noImage()
        } else {
            imageUrl
        }
        load(url)
            .placeholder(R.drawable.loading_property_image)
            .error(R.drawable.ic_no_property_image)
            .noFade()
            .into(view)
    }
}

@BindingAdapter("imageUrlForFavoriteCard")
fun loadImageForFavoriteCard(view: ImageView, imageUrl: String?) {
    with(Picasso.get()) {
        // This is the same fallback as loadImage, but no placeholder is shown while loading.
        val url = if (imageUrl.isNullOrEmpty()) {
            noImage()
        } else {
            imageUrl
        }
        load(url)
            .noPlaceholder()
            .error(R.drawable.ic_no_property_image)
            .noFade()
            .into(view)
    }
}

@BindingAdapter("imageUrlCircular")
fun loadCircularImage(view: ImageView, imageUrl: String?) {
    // A null or empty URL leaves whatever image the view already shows.
    if (!imageUrl.isNullOrEmpty()) {
        with(Picasso.get()) {
            load(imageUrl)
                .transform(CircleTransform())
                .into(view)
        }
    }
}

@BindingAdapter("bankLogo")
fun loadBankLogo(view: ImageView, url: String?) {
    with(Picasso.get()) {
        // A null or empty URL is loaded as null, which leaves only the transparent placeholder.
        load(if (url?.isEmpty() != false) null else url)
            .placeholder(R.drawable.transparent_background)
            .into(view)
    }
}

@BindingAdapter("background")
fun setBackground(view: ImageView, @DrawableRes drawable: Int?) =
    drawable?.let {
        view.setBackgroundResource(it)
    }

@BindingAdapter("imageIcon")
fun setImageIcon(view: ImageView, resId: Int?) =
    resId?.let {
        view.setImageResource(it)
    }

@BindingAdapter("imageDrawable")
fun setImageSrc(view: ImageView, drawable: Drawable?) =
    drawable?.let {
        view.setImageDrawable(drawable)
    }
