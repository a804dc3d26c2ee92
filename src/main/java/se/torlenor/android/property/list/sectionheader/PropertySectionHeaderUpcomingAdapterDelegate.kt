/*
 * Renders PropertySectionHeaderUpcomingItem rows in a RecyclerView through the adapter-delegates
 * library. isForViewType claims the items, onCreateViewHolder inflates the data-binding layout,
 * and onBindViewHolder passes each item to the holder's bind, which sets the title and shows or
 * hides the subheader. Payloads are ignored, so every bind is a full rebind.
 */
package se.torlenor.android.property.list.sectionheader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.PropertySectionHeaderItemBinding
import se.torlenor.android.domain.models.ListItem

class PropertySectionHeaderUpcomingAdapterDelegate :
    AbsListItemAdapterDelegate<PropertySectionHeaderUpcomingItem, ListItem, PropertySectionHeaderUpcomingAdapterDelegate.UpcomingSectionHeaderViewHolder>() {

    /**
     * Matches by type only; position and the other items play no part.
     */
    public override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is PropertySectionHeaderUpcomingItem
    }

    public override fun onCreateViewHolder(parent: ViewGroup): UpcomingSectionHeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is not attached to the parent here, because the RecyclerView attaches it
        // itself; the cast fixes the generic binding type.
        val binding = DataBindingUtil.inflate(inflater, R.layout.property_section_header_item, parent, false)
                as PropertySectionHeaderItemBinding
        return UpcomingSectionHeaderViewHolder(binding)
    }

    public override fun onBindViewHolder(item: PropertySectionHeaderUpcomingItem, holder: UpcomingSectionHeaderViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class UpcomingSectionHeaderViewHolder(binding: PropertySectionHeaderItemBinding) :
        BindingViewHolder<PropertySectionHeaderItemBinding>(binding) {

        /**
         * Returns the subheader TextView, whatever visibility it ends up with.
         */
        fun bind(item: PropertySectionHeaderUpcomingItem): TextView = with(binding) {
            title = item.header
            val subheaderTextView = subheader
            val text = item.subHeader
            // A null or empty subheader is hidden with GONE so it takes no space; the other branch
            // must set VISIBLE again because holders are reused.
            if (text.isNullOrEmpty()) {
                subheaderTextView.visibility = View.GONE
            } else {
                with(subheaderTextView) {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info, 0, 0, 0)
                    // getDimension gives pixels as a float, and toInt drops the fraction.
                    compoundDrawablePadding = resources.getDimension(R.dimen.space_medium).toInt()
                    setText(item.subHeader)
                    visibility = View.VISIBLE
                }
            }
            subheaderTextView
        }
    }
}
