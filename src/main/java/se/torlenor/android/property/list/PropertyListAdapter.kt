/*
 * Adapter for property result lists that routes each ListItem to a registered delegate by type:
 * broker tips, banner ads, property cards, headers, recommendations and articles, with a fallback
 * for anything unmatched. Callers change it by inserting items, where a banner ad replaces a
 * banner in the same slot, and through propertyChanged, which redraws rows equal to a changed
 * property.
 */
package se.torlenor.android.property.list

import se.torlenor.android.brokertips.list.BrokerTipsAdapterDelegate
import se.torlenor.android.common.property.list.PropertyAdapterDelegate
import se.torlenor.android.common.property.list.PropertyItem
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.property.list.favorite.FavoriteItemClick
import se.torlenor.android.property.list.sectionheader.PropertySectionHeaderUpcomingAdapterDelegate
import se.torlenor.android.recommendations.list.property.PropertyRecommendationsAdapterDelegate
import se.torlenor.android.recommendations.list.search.SearchRecommendationsAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.articles.ArticlesSectionAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdItem
import se.torlenor.android.v2.resultlist.sections.daysheader.DaysHeaderAdapterDelegate

internal class PropertyListAdapter(
    items: List<ListItem>,
    itemClickListener: ItemClickListener,
    isRunningOnTablet: Boolean,
    isShowingOnMap: Boolean = false,
    itemFavoriteClickListener: FavoriteItemClick? = null
) : ListItemAdapter<ListItem>() {

    /**
     * Delegates are registered before setItems, so every item already has a delegate when the list
     * is first set.
     */
    init {
        delegatesManager.addDelegate(BrokerTipsAdapterDelegate(isRunningOnTablet))
        delegatesManager.addDelegate(BannerAdAdapterDelegate())
        // Property cards get no button listener. The map flag and favourite clicks pass through
        // from the constructor.
        delegatesManager.addDelegate(
            PropertyAdapterDelegate(
                isRunningOnTablet,
                itemClickListener,
                onButtonClickListener = null,
                isShowingOnMap,
                itemFavoriteClickListener
            )
        )
        delegatesManager.addDelegate(PropertySectionHeaderUpcomingAdapterDelegate())
        delegatesManager.addDelegate(DaysHeaderAdapterDelegate())
        delegatesManager.addDelegate(PropertyRecommendationsAdapterDelegate())
        delegatesManager.addDelegate(SearchRecommendationsAdapterDelegate())
        delegatesManager.addDelegate(ArticlesSectionAdapterDelegate())

        delegatesManager.setFallbackDelegate(FallbackAdapterDelegate())
        setItems(items)
    }

    override fun addItem(item: ListItem, position: Int): Boolean {
        // A banner ad arriving where a banner ad already sits replaces it instead of being inserted
        return if (position < (items?.size ?: 0) && item is BannerAdItem && items!![position] is BannerAdItem) {
            replaceItem(item = item, position = position)
        } else {
            super.addItem(item, position)
        }
    }

    fun propertyChanged(propertyListItem: PropertyItem) {
        // Comparison uses equals, so every matching index is refreshed. Nothing happens when the
        // list is null or no item matches.
        items?.forEachIndexed { index, item ->
            if (item == propertyListItem as ListItem) {
                notifyItemChanged(index)
            }
        }
    }
}
