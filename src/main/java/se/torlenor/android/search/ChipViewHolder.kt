/*
 * Binds one item to a chip, picking its label by runtime type, and routes both a chip tap and a
 * close-icon tap to the same callback.
 */
package se.torlenor.android.search

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import se.torlenor.android.bannerad.TargetingParam
import se.torlenor.android.domain.deprecated.core.models.TorlenorLocationItem
import se.torlenor.android.domain.dtos.Location

class ChipViewHolder<T>(val chip: Chip, val itemClick: (T) -> Unit) :
    RecyclerView.ViewHolder(chip) {
    fun bind(item: T) {
        // Any type other than these four throws NotImplementedError when the chip is bound.
        chip.text = when (item) {
            is TorlenorLocationItem -> item.name
            is Location -> item.fullName
            is TargetingParam -> item.toString()
            is String -> item
            else -> throw  NotImplementedError()
        }
        chip.setOnCloseIconClickListener { itemClick(item) }
        chip.setOnClickListener { itemClick(item) }
    }
}
