/*
 * Builds a list adapter for broker tips: the constructor registers one delegate carrying the click
 * and impression listeners, then loads the given tip items as the adapter's contents.
 */
package se.torlenor.android.brokertips.list

import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.core.models.BrokerTipClickListener
import se.torlenor.android.core.models.BrokerTipImpressionListener
import se.torlenor.android.domain.models.ListItem

class BrokerTipAdapter(
    brokerTipItems: List<BrokerTipItem>,
    clickListener: BrokerTipClickListener?,
    impressionListener: BrokerTipImpressionListener
) : ListItemAdapter<ListItem>() {

    init {
        delegatesManager.addDelegate(
            BrokerTipAdapterDelegate(
                clickListener,
                impressionListener
            )
        )
        // Copies the caller's list into a new mutable list, so later changes to the caller's list
        // do not reach the adapter.
        setItems(brokerTipItems.toMutableList())
    }
}
