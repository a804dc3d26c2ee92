/*
 * Binding adapter for the propertyListItemDecoration attribute. On tablets it adds the grid
 * decoration with the bound value as border padding and space_normal as item padding; phones get
 * none. Each call adds another decoration.
 */
@file:JvmName("PropertyListItemDecorationKt")

package se.torlenor.android.common.property.list

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet

@BindingAdapter("propertyListItemDecoration")
fun setPropertyListItemDecoration(view: RecyclerView, startAndEndPadding: Float) {
    if (view.context.isRunningOnTablet) {
        view.addItemDecoration(
            PropertyListItemDecoration(
                startAndEndPadding.toInt(),
                view.resources.getDimension(R.dimen.space_normal).toInt()
            )
        )
    }
}
