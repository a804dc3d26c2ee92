/*
 * Binding adapter that installs the given LayoutTransition on a ViewGroup, replacing any
 * transition set before.
 */
package se.torlenor.android.common.bindingadapters

import android.animation.LayoutTransition
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("layout_transition")
fun setLayoutTransition(viewGroup: ViewGroup, layoutTransition: LayoutTransition) {
    viewGroup.layoutTransition = layoutTransition
}
