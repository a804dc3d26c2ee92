/*
 * Binding adapter that maps a slide direction to the view's slideUp or slideDown extension. A null
 * direction does nothing and returns null.
 */
package se.torlenor.android.common.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter
import se.torlenor.android.common.ui.extensions.slideDown
import se.torlenor.android.common.ui.extensions.slideUp

@BindingAdapter("slide")
fun setSlide(view: View, direction: SlideDirection?): Unit? =
    direction?.let {
        when (direction) {
            SlideDirection.Up -> view.slideUp()
            SlideDirection.Down -> view.slideDown()
        }
        Unit
    }
