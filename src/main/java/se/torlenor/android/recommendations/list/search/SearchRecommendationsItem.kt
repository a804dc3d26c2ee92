/*
 * Model for one search recommendation section: the source recommendations, the title, the wrapped
 * rows and the listener for the end of the list. Both flags start false, and @JvmOverloads lets
 * Java callers omit them.
 */
package se.torlenor.android.recommendations.list.search

import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.domain.models.ListItem

data class SearchRecommendationsItem @JvmOverloads constructor(
    val sourceRecommendationModels: List<Recommendation>,
    val title: String,
    val recommendations: List<SearchRecommendationItem>,
    val searchRecommendationsListener: SearchRecommendationsListener,
    var hasBeenVisible: Boolean = false,
    var hasReachedEndOfList: Boolean = false
) : ListItem {
    /**
     * The section's adapter delegate calls this when its horizontal list can no longer scroll to
     * the right.
     */
    interface SearchRecommendationsListener {
        fun onEndOfRecommendationResultsReached(recommendationsItem: SearchRecommendationsItem)
    }
}
