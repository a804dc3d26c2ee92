/*
 * Carries one recommendations block: its source recommendations, texts, property rows, total count
 * and the listener for its events.
 */
package se.torlenor.android.recommendations.list.property

import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.domain.models.ListItem

data class PropertyRecommendationsItem @JvmOverloads constructor(
    val sourceRecommendationModels: List<Recommendation>,
    val title: String,
    val subtitle: String,
    val recommendations: List<PropertyRecommendationItem>,
    val total: Int,
    val propertyRecommendationsListener: PropertyRecommendationsListener,
    var hasBeenVisible: Boolean = false,
    var hasReachedEndOfList: Boolean = false,
) : ListItem {
    interface PropertyRecommendationsListener {
        @Deprecated(message = "Element of the old design. To be removed when the new design experiment finishes.")
        fun showAllClicked()

        fun onEndOfListReached(recommendationsItem: PropertyRecommendationsItem)
    }
}
