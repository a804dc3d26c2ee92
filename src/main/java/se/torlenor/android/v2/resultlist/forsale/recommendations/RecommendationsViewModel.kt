package se.torlenor.android.v2.resultlist.forsale.recommendations

import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.recommendations.RecommendationsModel
import se.torlenor.android.recommendations.list.search.SearchRecommendationsItem
import se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms.ListingRecommendationsSection

/**
 * Interface for coordinating the display of the recommendations on the For Sale tab
 */
interface RecommendationsViewModel {

    /**
     * A list of all [Recommendation.Type]'s that were used to add recommendations to the list
     *
     * The list items are ordered by the order in which the recommendations were added
     */
    val availableRecommendationTypes: List<Recommendation.Type>

    /**
     * Modifies the given items to include recommendation sections.
     */
    fun populateRecommendations(
        items: MutableList<ListItem>,
        recommendations: List<RecommendationsModel>?,
        openRecommendation: (recommendation: Recommendation, type: Recommendation.Type) -> Unit,
        openListingPage: (origin: PropertyDetailsSource, propertyId: String, listingPageType: ListingPageType?) -> Unit
    )

    /**
     * Sends a listing recommendations impression event only a single time per section by using the
     * [ListingRecommendationsSection#hasBeenVisible] flag.
     */
    fun trackListingRecommendationsSectionImpression(
        item: ListingRecommendationsSection?,
        listingSearch: ListingSearch
    )

    /**
     * Sends a search recommendations impression event only a single time per section by using the
     * [SearchRecommendationsItem#hasBeenVisible] flag.
     */
    fun trackSearchRecommendationsSectionImpression(
        item: SearchRecommendationsItem?,
        listingSearch: ListingSearch
    )
}
