/*
 * Holds one listing recommendation result: title, recommendations, subtitle, search, sort, total
 * count and property items. It extends RecommendationsModel and supplies the limit used for
 * show-all.
 */
package se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms

import se.torlenor.android.apollo.fragment.GraphListingSearch
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.recommendations.RecommendationsModel

data class ListingRecommendationsModel(
    override val title: String = "",
    override val recommendations: List<Recommendation>,
    val subtitle: String,
    val search: GraphListingSearch,
    val total: Int,
    val sort: String,
    val properties: List<PropertyListingItem>
) : RecommendationsModel() {

    companion object {
        /**
         * The adapter delegate compares total against this with a strict greater-than. So a total
         * of 11 shows show-all, and 10 hides it.
         */
        const val LISTING_RECOMMENDATIONS_LIMIT = 10
    }
}
