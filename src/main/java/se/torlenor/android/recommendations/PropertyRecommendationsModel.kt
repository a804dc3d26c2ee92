/*
 * Recommendations section for property listings. It adds a subtitle, the listing search behind the
 * results, the total match count, the sort and the matching properties to the title and
 * recommendations shared through RecommendationsModel. Its companion holds a
 * property-recommendation limit of 10.
 */
package se.torlenor.android.recommendations

import se.torlenor.android.core.models.Property
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.Recommendation

data class PropertyRecommendationsModel(
    override val title: String = "",
    override val recommendations: List<Recommendation>,
    val subtitle: String,
    val search: ListingSearch,
    val total: Int,
    val sort: String,
    val properties: List<Property>
) : RecommendationsModel() {
    companion object {
        const val PROPERTY_RECOMMENDATIONS_LIMIT = 10
    }
}
