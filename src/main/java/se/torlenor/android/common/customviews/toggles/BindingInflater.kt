/*
 * A function object that inflates the ItemComposeBinding layout as a child of the given
 * SwitchRowView and serves as that view's lazy binding initializer.
 */
package se.torlenor.android.common.customviews.toggles

import android.content.Context
import android.view.LayoutInflater

import se.torlenor.android.databinding.ItemComposeBinding

class BindingInflater(
    private val context: Context,
    private val view: SwitchRowView
) : () -> ItemComposeBinding {
    override fun invoke(): ItemComposeBinding {
        return ItemComposeBinding.inflate(LayoutInflater.from(context), view, true)
    }
}
