/*
 * Renders each BrokerTipItem in a RecyclerView list of ListItem through Jetpack Compose, as one
 * delegate of an adapter-delegates adapter. isForViewType claims the rows, onCreateViewHolder
 * inflates a layout holding a ComposeView and passes the click callback to the holder, and
 * onBindViewHolder hands the item to that holder. The holder rebuilds the Compose content on every
 * bind inside the TorlenorApp3 theme, and BrokerTipsSection receives the item, the callback and a
 * tablet flag.
 */
package se.torlenor.android.resultlist.ui.brokertips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import contactform.ContactFormAction
import se.torlenor.android.databinding.ItemComposeBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.theme.TorlenorApp3

class BrokerTipsSectionAdapterDelegate(
    private val onItemClicked: (action: ContactFormAction, adapterPosition: Int) -> Unit,
) : AbsListItemAdapterDelegate<BrokerTipItem, ListItem, RecyclerView.ViewHolder>() {
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean = item is BrokerTipItem

    override fun onBindViewHolder(
        item: BrokerTipItem,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as BrokerTipViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding: ItemComposeBinding =
            DataBindingUtil.inflate(layoutInflater, LayoutIds.item_compose_view, parent, false)

        return BrokerTipViewHolder(binding, onItemClicked)
    }

    class BrokerTipViewHolder(
        val binding: ItemComposeBinding,
        private val onItemClicked: (action: ContactFormAction, adapterPosition: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BrokerTipItem) {
            // setContent replaces any earlier composition, so a recycled holder shows the newly
            // bound item rather than the previous one.
            binding.composeView.setContent {
                TorlenorApp3 {
                    val context = LocalContext.current
                    // remember runs the tablet check once per composition, not on each
                    // recomposition.
                    val isTablet = remember { context.isRunningOnTablet() }

                    BrokerTipsSection(
                        brokerTipItem = item,
                        onItemClicked = onItemClicked,
                        isTablet = isTablet,
                    )
                }
            }
        }
    }
}
