/*
 * Binds a broker logo URL to an ImageView. The view is hidden when the URL is null or empty, or
 * when the screen width in dp is at or below the configured breakpoint. Otherwise it is shown and
 * Picasso loads the URL with no placeholder.
 */
package se.torlenor.android.common.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import se.torlenor.android.R
import se.torlenor.android.common.utils.ScreenHelper
import android.widget.ImageView

@BindingAdapter("brokerLogoVisibility")
internal fun visibilityBrokerLogo(view: ImageView, url: String?) {
  val widthBreakpoint = view.context.resources.getInteger(R.integer.broker_logotype_breakpoint)

  if (url.isNullOrEmpty() || ScreenHelper.getWidthInDp(view.context) <= widthBreakpoint) {
    view.visibility = View.GONE
  } else {
    view.visibility = View.VISIBLE
    Picasso.get().load(url).noPlaceholder().into(view)
  }
}
