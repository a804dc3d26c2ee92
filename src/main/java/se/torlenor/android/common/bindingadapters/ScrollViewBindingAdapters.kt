/*
 * Binds smooth_scrolling to a ScrollView, turning its smooth scrolling on or off.
 */
package se.torlenor.android.common.bindingadapters

import android.widget.ScrollView
import androidx.databinding.BindingAdapter

@BindingAdapter("smooth_scrolling")
fun setSmoothScrolling(scrollView: ScrollView, enabled: Boolean) {
  scrollView.isSmoothScrollingEnabled = enabled
}
