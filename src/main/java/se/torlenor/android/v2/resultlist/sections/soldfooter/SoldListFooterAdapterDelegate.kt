/*
 * Supplies the footer row for a list of sold properties. The delegate claims any
 * SoldListFooterItem and inflates the sold_property_list_footer layout through data binding. It
 * hands back a holder whose bind step sets nothing, so the row shows only what the layout itself
 * declares.
 */
package se.torlenor.android.v2.resultlist.sections.soldfooter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.databinding.SoldPropertyListFooterBinding
import se.torlenor.android.domain.models.ListItem

class SoldListFooterAdapterDelegate : AbsListItemAdapterDelegate<SoldListFooterItem, ListItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<SoldPropertyListFooterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.sold_property_list_footer,
            parent,
            false
        )

        return SoldPropertyListFooterViewHolder(itemBinding)
    }

    /**
     * Matches by type alone, so every SoldListFooterItem in the list gets this footer row whatever
     * its position.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is SoldListFooterItem
    }

    override fun onBindViewHolder(
        item: SoldListFooterItem,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        holder as SoldPropertyListFooterViewHolder
        holder.bind()
    }

    class SoldPropertyListFooterViewHolder(
        val binding: SoldPropertyListFooterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {

        }
    }
}
