/*
 * Wires up the save-search list: the init block registers the ListingSearch row delegate before
 * setItems, so incoming items can be matched to a row type.
 */
package se.torlenor.android.onboarding.pages.savesearch

import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.domain.models.ListItem

class OnboardingSaveSearchAdapter(
    searchItems: List<ListItem>,
    itemClickListener: ItemClickListener
) : ListItemAdapter<ListItem>() {
    init {
        delegatesManager.addDelegate(OnboardingSaveSearchAdapterDelegate(itemClickListener))
        setItems(searchItems)
    }
}
