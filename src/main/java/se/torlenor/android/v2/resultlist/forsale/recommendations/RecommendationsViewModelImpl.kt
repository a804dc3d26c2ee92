/*
 * Turns recommendation models into list sections, wires their click and show-all callbacks to
 * tracking and navigation, and sends each section's impression event once. populateRecommendations
 * appends one section per supported model and records its type in recommendationTypes in the same
 * order. The created sections carry hasBeenVisible flags that the impression methods read and set.
 * Click handlers created here call the tracker before invoking the navigation callbacks passed in
 * by the caller.
 */
package se.torlenor.android.v2.resultlist.forsale.recommendations

import androidx.annotation.VisibleForTesting
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.recommendations.RecommendationsModel
import se.torlenor.android.recommendations.RecommendationsTracker
import se.torlenor.android.recommendations.SearchRecommendationsModel
import se.torlenor.android.recommendations.list.search.SearchRecommendationItem
import se.torlenor.android.recommendations.list.search.SearchRecommendationsItem
import se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms.ListingRecommendationsModel
import se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms.ListingRecommendationsSection

/**
 * Default implementation of the [RecommendationsViewModel]
 */
class RecommendationsViewModelImpl(val tracker: RecommendationsTracker) :
    RecommendationsViewModel {

    /**
     * Gains one entry per section added by populateRecommendations; nothing in this class removes
     * entries, so repeated calls keep appending.
     */
    private val recommendationTypes = mutableListOf<Recommendation.Type>()

    /**
     * Returns the backing list itself, so a reader sees types added by later calls.
     */
    override val availableRecommendationTypes: List<Recommendation.Type>
        get() = recommendationTypes

    override fun populateRecommendations(
        items: MutableList<ListItem>,
        recommendations: List<RecommendationsModel>?,
        openRecommendation: (recommendation: Recommendation, type: Recommendation.Type) -> Unit,
        openListingPage: (origin: PropertyDetailsSource, propertyId: String, listingPageType: ListingPageType?) -> Unit
    ) {
        // A null list adds nothing; a model of any other type is skipped and records no type.
        recommendations?.forEach {
            when (it) {
                is ListingRecommendationsModel -> {
                    items.add(
                        createListingRecommendationsSection(
                            it,
                            openRecommendation,
                            openListingPage
                        )
                    )
                    recommendationTypes.add(Recommendation.Type.PROPERTY)
                }
                is SearchRecommendationsModel -> {
                    items.add(createSearchRecommendationsItem(it, openRecommendation))
                    recommendationTypes.add(Recommendation.Type.SEARCH)
                }
            }
        }
    }

    override fun trackListingRecommendationsSectionImpression(
        item: ListingRecommendationsSection?,
        listingSearch: ListingSearch
    ) {
        // A null item does nothing. The flag is set before the tracker call, so each section
        // instance reports at most one impression.
        item?.let {
            if (!it.hasBeenVisible) {
                it.hasBeenVisible = true
                tracker.listingRecommendationsImpression(
                    Recommendation.Type.PROPERTY,
                    it.trackingIdentifier,
                    listingSearch
                )
            }
        }
    }

    override fun trackSearchRecommendationsSectionImpression(
        item: SearchRecommendationsItem?,
        listingSearch: ListingSearch
    ) {
        item?.let {
            // Same once-only rule as the listing variant; the event also carries the source models
            // and how many recommendations the section shows.
            if (!it.hasBeenVisible) {
                it.hasBeenVisible = true
                tracker.recommendationsImpression(
                    Recommendation.Type.SEARCH,
                    it.sourceRecommendationModels,
                    it.recommendations.size,
                    listingSearch
                )
            }
        }
    }

    /**
     * Builds a listing section whose show-all and tap lambdas capture this model, so each section
     * reports against its own recommendations.
     */
    private fun createListingRecommendationsSection(
        listingRecommendations: ListingRecommendationsModel,
        openRecommendation: (recommendation: Recommendation, type: Recommendation.Type) -> Unit,
        openListingPage: (origin: PropertyDetailsSource, propertyId: String, listingPageType: ListingPageType?) -> Unit
    ): ListingRecommendationsSection {
        return ListingRecommendationsSection(
            listingRecommendations.title,
            listingRecommendations.subtitle,
            listingRecommendations.total,
            listingRecommendations.properties,
            { showAllListingRecommendations(listingRecommendations, openRecommendation) },
            { tappedListing: PropertyListingItem, position: Int ->
                trackListingRecommendationClicked(
                    listingRecommendations,
                    tappedListing.id,
                    position
                )
                // Opening happens after tracking the click, with RECOMMENDATION as origin and the
                // listing's own type.
                openListingPage(
                    PropertyDetailsSource.RECOMMENDATION,
                    tappedListing.id,
                    tappedListing.listingType
                )
            },
            listingRecommendations.recommendations.firstOrNull()?.trackingIdentifier ?: ""
        )
    }

    /**
     * Reads the first recommendation's tracking identifier, so the model must hold at least one
     * recommendation when a listing is tapped.
     */
    private fun trackListingRecommendationClicked(
        listingRecommendations: ListingRecommendationsModel,
        id: String,
        position: Int
    ) {
        tracker.recommendationClickedV2(
            Recommendation.Type.PROPERTY,
            listingRecommendations.recommendations[0].trackingIdentifier,
            id,
            position
        )
    }

    /**
     * Tracks the show-all tap against the first recommendation and then opens that same
     * recommendation as a PROPERTY type; needs a non-empty recommendations list.
     */
    @VisibleForTesting
    fun showAllListingRecommendations(
        listingRecommendations: ListingRecommendationsModel,
        openRecommendation: (recommendation: Recommendation, type: Recommendation.Type) -> Unit
    ) {
        val recommendation = listingRecommendations.recommendations[0]
        tracker.showAllListingRecommendationsClicked(
            Recommendation.Type.PROPERTY,
            recommendation.trackingIdentifier
        )
        openRecommendation.invoke(recommendation, Recommendation.Type.PROPERTY)
    }

    /**
     * The listener only flips hasReachedEndOfList to true once; later end-of-list calls leave it
     * unchanged.
     */
    private fun createSearchRecommendationsItem(
        searchRecommendations: SearchRecommendationsModel,
        openRecommendation: (recommendation: Recommendation, type: Recommendation.Type) -> Unit
    ): SearchRecommendationsItem {
        return SearchRecommendationsItem(
            searchRecommendations.recommendations,
            searchRecommendations.title,
            createSearchRecommendationItems(searchRecommendations, openRecommendation),
            object : SearchRecommendationsItem.SearchRecommendationsListener {
                override fun onEndOfRecommendationResultsReached(
                    recommendationsItem: SearchRecommendationsItem
                ) {
                    if (!recommendationsItem.hasReachedEndOfList) {
                        recommendationsItem.hasReachedEndOfList = true
                    }
                }
            }
        )
    }

    /**
     * Builds one clickable item per recommendation, keeping each item's index in the source list.
     */
    private fun createSearchRecommendationItems(
        searchRecommendations: SearchRecommendationsModel,
        openRecommendation: (recommendation: Recommendation, type: Recommendation.Type) -> Unit
    ): MutableList<SearchRecommendationItem> {
        return mutableListOf<SearchRecommendationItem>().apply {
            searchRecommendations.recommendations.forEachIndexed { index, recommendation ->
                add(
                    SearchRecommendationItem(object : ItemClickListener {
                        // Casts the clicked item to SearchRecommendationItem and reports the
                        // adapter position, not the stored index.
                        override fun <T : ListItem> onItemClick(item: T, adapterPosition: Int) {
                            onSearchRecommendationClicked(
                                item as SearchRecommendationItem,
                                openRecommendation,
                                adapterPosition
                            )
                        }
                    }, index, recommendation)
                )
            }
        }
    }

    /**
     * Tracks the search click with no listing id, then opens the clicked recommendation as a
     * SEARCH type.
     */
    @VisibleForTesting
    fun onSearchRecommendationClicked(
        clickedSearchRecommendation: SearchRecommendationItem,
        openRecommendation: (recommendation: Recommendation, type: Recommendation.Type) -> Unit,
        position: Int
    ) {
        val recommendation = clickedSearchRecommendation.recommendation
        tracker.recommendationClickedV2(
            Recommendation.Type.SEARCH,
            recommendation.trackingIdentifier,
            null,
            position
        )
        openRecommendation.invoke(recommendation, Recommendation.Type.SEARCH)
    }
}
