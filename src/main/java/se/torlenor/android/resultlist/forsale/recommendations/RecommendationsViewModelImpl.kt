/*
 * Appends recommendation sections to a list that the caller owns and passes in. For each
 * recommendation it adds a title item, then one wrapper per listing, in the given order.
 * populateRecommendations changes the passed list in place. Each click is wrapped so that the
 * callback receives the recommendation's tracking name.
 */
package se.torlenor.android.resultlist.forsale.recommendations

import listing.Listing
import se.torlenor.android.domain.models.ListItem
import listsection.ListItemWrapper
import listsection.ListTitleItem
import recommendation.RecommendationItem
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage

class RecommendationsViewModelImpl() {
    
    private var _searchResultPage: SearchResultPage? = null
    private var _items: MutableList<ListItem> = mutableListOf()
    
    private fun createListingRecommendationsTitleSection(
        recommendationsItem: RecommendationItem,
    ): ListTitleItem = ListTitleItem(
        recommendationsItem.title
    )
    
    private fun createListingRecommendationsSection(
        trackingName: String,
        listing: Listing,
        onRecommendationClick: (Listing, String) -> Unit,
    ): ListItemWrapper = ListItemWrapper(
        item = listing,
        modelClickListener = { clickedListing, _ ->
            onRecommendationClick(clickedListing, trackingName)
        },
        trackingName = trackingName,
    )
    
    fun populateRecommendations(
        items: MutableList<ListItem>,
        recommendations: List<RecommendationItem>?,
        onRecommendationClick: (Listing, String) -> Unit,
        searchResultPage: SearchResultPage,
    ) {
        _items = items
        _searchResultPage = searchResultPage
        // Null recommendations add nothing. For example, two recommendations with 3 and 0 listings
        // append a title, 3 wrappers and another title, which is 5 items.
        recommendations?.forEach { recommendationItem: RecommendationItem ->
            items.add(createListingRecommendationsTitleSection(recommendationItem))
            recommendationItem.listings.forEach { listing: Listing ->
                items.add(
                    createListingRecommendationsSection(
                        recommendationItem.trackingName, listing, onRecommendationClick
                    )
                )
            }
        }
    }
    
}
