/*
 * Renders the empty-result row. The adapter offers it each row, and it claims only
 * `EmptyResultViewSection`s. It inflates a data-binding layout once per view holder. Each bind
 * turns the empty view on and sends clicks on it to the bound item's callback.
 */
package se.torlenor.android.v2.resultlist.sections.emptystate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.ResultListEmptyViewBinding
import se.torlenor.android.domain.models.ListItem

class EmptyResultSectionAdapterDelegate : AbsListItemAdapterDelegate<EmptyResultViewSection, ListItem, EmptyResultSectionAdapterDelegate.EmptyResultViewHolder>() {

    /**
     * Only the item's type decides this; position and the list are not consulted.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean =
        item is EmptyResultViewSection

    override fun onBindViewHolder(item: EmptyResultViewSection, holder: EmptyResultViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored; every bind redoes the full setup.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): EmptyResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ResultListEmptyViewBinding>(
            inflater, R.layout.result_list_empty_view, parent, false
        )

        return EmptyResultViewHolder(binding)
    }

    class EmptyResultViewHolder(binding: ResultListEmptyViewBinding) :
        BindingViewHolder<ResultListEmptyViewBinding>(binding) {

        fun bind(item: EmptyResultViewSection) {
            // The flag is always set to true, so whether the empty view shows depends only on this
            // item being in the list.
            binding.showEmptyView = true
            // A new listener is made on each bind and captures the item just bound. A recycled
            // holder therefore calls the latest item's callback, not the one from an earlier bind.
            binding.listener = View.OnClickListener {
                item.onOpenSearchFilterClicked()
            }
        }
    }
}
