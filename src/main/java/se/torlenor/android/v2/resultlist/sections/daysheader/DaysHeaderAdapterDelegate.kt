/*
 * Renders day-header rows in the result list. The adapter offers it each row; it claims only
 * `DaysHeaderItem`s. For each one it inflates a data-binding layout into a view holder, and later
 * binds the item's title into that layout.
 */
package se.torlenor.android.v2.resultlist.sections.daysheader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.PropertySectionDaysHeaderItemBinding
import se.torlenor.android.domain.models.ListItem

class DaysHeaderAdapterDelegate : AbsListItemAdapterDelegate<DaysHeaderItem, ListItem, DaysHeaderAdapterDelegate.DaysSectionHeaderViewHolder>() {

    /**
     * The type check alone picks this delegate; position and the other items are not used.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean =
        item is DaysHeaderItem

    /**
     * Payloads are ignored, so every bind, full or partial, writes the whole title again.
     */
    override fun onBindViewHolder(item: DaysHeaderItem, holder: DaysSectionHeaderViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): DaysSectionHeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // `attachToRoot` is false because the `RecyclerView` adds the view itself; attaching it
        // here would make the parent throw.
        val binding = DataBindingUtil.inflate<PropertySectionDaysHeaderItemBinding>(
            inflater, R.layout.property_section_days_header_item, parent, false
        )

        return DaysSectionHeaderViewHolder(binding)
    }

    class DaysSectionHeaderViewHolder(binding: PropertySectionDaysHeaderItemBinding) :
        BindingViewHolder<PropertySectionDaysHeaderItemBinding>(binding) {

        fun bind(item: DaysHeaderItem) {
            // Setting the binding variable leaves the text update to the generated binding.
            binding.title = item.title
        }
    }
}
