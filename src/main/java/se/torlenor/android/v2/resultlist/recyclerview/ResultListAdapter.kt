/*
 * A RecyclerView adapter for the for-sale result list that picks a view type for each item through
 * registered delegates. Listing cards, headers, banner ads, recommendations, articles, broker tips
 * and the empty state each have their own delegate, and a fallback delegate takes anything they do
 * not match. Listing clicks and save clicks are forwarded to the constructor callbacks only for
 * property listings. Adding items is customized so that a banner ad put on a banner slot replaces
 * it instead of shifting the list.
 */
package se.torlenor.android.v2.resultlist.recyclerview

import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.core.config.User
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.property.list.FallbackAdapterDelegate
import se.torlenor.android.property.list.sectionheader.PropertySectionHeaderUpcomingAdapterDelegate
import se.torlenor.android.recommendations.list.search.SearchRecommendationsAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.articles.ArticlesSectionAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdItem
import se.torlenor.android.v2.resultlist.sections.brokertips.BrokerTipsSectionAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.daysheader.DaysHeaderAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.emptystate.EmptyResultSectionAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.listingcard.ListingCardLargeAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms.ListingRecommendationsSectionAdapterDelegate

class ResultListAdapter(
        items: List<ListItem>,
        val itemClickListener: ItemClickListener,
        isRunningOnTablet: Boolean,
        isShowingOnMap: Boolean = false,
        val onSaveButtonClicked: (PropertyListingItem, Int) -> Unit,
        val user: User
) : ListItemAdapter<ListItem>() {

    init {
        // All delegates must be registered before setItems runs, because the delegates are what
        // decide how each item is shown.
        delegatesManager.apply {
            addDelegate(createBrokerTipAdapter(isRunningOnTablet))
            addDelegate(BannerAdAdapterDelegate())
            addDelegate(createPropertyAdapter())
            addDelegate(PropertySectionHeaderUpcomingAdapterDelegate())
            addDelegate(DaysHeaderAdapterDelegate())
            addDelegate(ListingRecommendationsSectionAdapterDelegate())
            addDelegate(SearchRecommendationsAdapterDelegate())
            addDelegate(ArticlesSectionAdapterDelegate())
            addDelegate(EmptyResultSectionAdapterDelegate())
            // Items that no registered delegate accepts are shown by this fallback instead of
            // failing.
            setFallbackDelegate(FallbackAdapterDelegate())
        }

        setItems(items)
    }

    private fun createBrokerTipAdapter(isRunningOnTablet: Boolean): BrokerTipsSectionAdapterDelegate {
        return BrokerTipsSectionAdapterDelegate(isRunningOnTablet)
    }

    private fun createPropertyAdapter(): ListingCardLargeAdapterDelegate {
        // The card delegate's callbacks hand back a general item, so each one checks for
        // PropertyListingItem before forwarding the click or save action.
        return ListingCardLargeAdapterDelegate(user, { item, position ->
            if (item is PropertyListingItem) itemClickListener.onItemClick(item, position)
        }, { item, position ->
            if (item is PropertyListingItem) onSaveButtonClicked(item, position)
        })
    }

    /**
     * Example: if position 3 already holds a BannerAdItem and another BannerAdItem is added at 3,
     * it is swapped in through replaceItem. Any other type, or a position outside 0 until size,
     * falls through to the normal insert.
     */
    override fun addItem(item: ListItem, position: Int): Boolean {
        // A banner ad placed over an existing banner ad replaces it
        if (position >= 0 && position < items.orEmpty().size) {
            val currentElement = items!![position]

            if (item is BannerAdItem && currentElement is BannerAdItem) {
                return replaceItem(item, position)
            }
        }

        return super.addItem(item, position)
    }

    fun propertyChanged(propertyListItem: PropertyListingItem) {
        // Matches by equality rather than identity and refreshes every index that matches, so
        // duplicates in the list are all redrawn; a null item list does nothing.
        items?.forEachIndexed { index, listItem ->
            if (listItem == propertyListItem) {
                notifyItemChanged(index)
            }
        }
    }
}
