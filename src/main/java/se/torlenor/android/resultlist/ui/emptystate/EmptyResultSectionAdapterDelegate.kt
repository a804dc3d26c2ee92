/*
 * Shows each ContactFormAction list entry as an empty-search-result Compose view inside an
 * adapter-delegate list. The delegate takes an entry only if it is a ContactFormAction. A holder
 * is created by inflating the shared item_compose_view layout through data binding. Each bind
 * passes the item to the holder, which puts EmptySearchResultView inside the TorlenorApp3 theme
 * and wires its contact action to the item's onClick.
 */
package se.torlenor.android.resultlist.ui.emptystate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.databinding.ItemComposeBinding
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.core.databinding.BindingViewHolder

class EmptyResultSectionAdapterDelegate :
    AbsListItemAdapterDelegate<ContactFormAction, ListItem, EmptyResultSectionAdapterDelegate.EmptyResultViewHolder>() {

    /**
     * The choice rests only on the item's runtime type; the list and position are ignored.
     */
    override fun isForViewType(
        item: ListItem, items: MutableList<ListItem>, position: Int
    ): Boolean = item is ContactFormAction

    /**
     * Passing false stops the inflater from attaching the view to parent, because the RecyclerView
     * adds item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): EmptyResultViewHolder =
        EmptyResultViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutIds.item_compose_view,
                parent,
                false
            )
        )

    /**
     * Payloads are ignored, so partial updates also rebuild the whole Compose content.
     */
    override fun onBindViewHolder(
        item: ContactFormAction, holder: EmptyResultViewHolder, payloads: MutableList<Any>
    ) = holder.bind(item)

    class EmptyResultViewHolder(binding: ItemComposeBinding) :
        BindingViewHolder<ItemComposeBinding>(binding) {

        fun bind(item: ContactFormAction) {
            // setContent replaces whatever an earlier bind set, so a recycled holder shows only
            // the current item.
            binding.composeView.setContent {
                TorlenorApp3 {
                    // The click callback is kept across recompositions as long as the item is unchanged
                    val contactAction = remember(item) { { item.onClick() } }
                    EmptySearchResultView(contactAction = contactAction)
                }
            }
        }
    }
}
