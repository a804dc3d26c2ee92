/*
 * Data-binding adapters that let timeline item layouts set an icon's background from a checked
 * flag, and an icon image and a title from resource IDs given as attribute values.
 */
package se.torlenor.android.v2.sections.timeline.view

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import se.torlenor.android.R

@BindingAdapter("set_timeline_icon_bg")
fun setIconBackground(imageView: ImageView, isChecked: Boolean) {
    // A checked step gets the checked circle drawable, and an unchecked one falls back to the
    // plain circle.
    if (isChecked) {
        imageView.setBackgroundResource(R.drawable.circle_torlenor_g6_checked)
    } else {
        imageView.setBackgroundResource(R.drawable.circle_torlenor_g6)
    }
}

@BindingAdapter("set_timeline_icon_src")
fun setIconSrc(imageView: ImageView, @DrawableRes resId: Int) {
    imageView.setImageResource(resId)
}

@BindingAdapter("set_timeline_title")
fun setTitle(textView: TextView, @StringRes resId: Int) {
    textView.setText(resId)
}
