/*
 * Wraps the shared list adapter with a single delegate, for property rows, and loads the initial
 * items at construction.
 */
package se.torlenor.android.recommendations.details

import se.torlenor.android.common.property.list.PropertyAdapterDelegate
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.domain.models.ListItem

class RecommendationDetailsAdapter(
    items: List<ListItem>,
    itemClickListener: ItemClickListener,
    isTabletPortrait: Boolean,
) : ListItemAdapter<ListItem>() {

    /**
     * Registers the property delegate before the items are loaded. isTabletPortrait is passed
     * straight through to the delegate.
     */
    init {
        delegatesManager.addDelegate(
            PropertyAdapterDelegate(
                isTabletPortrait,
                itemClickListener
            ),
        )
        setItems(items)
    }
}
