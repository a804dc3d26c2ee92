/*
 * Model for one recommendation row that the layout binds to.
 */
package se.torlenor.android.recommendations.list.search

import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.recommendations.list.RecommendationItem

data class SearchRecommendationItem(
    val recommendationClickListener: ItemClickListener,
    val adapterPosition: Int,
    val recommendation: Recommendation
) : RecommendationItem {

    fun onClick() {
        // The position is the one stored when this item was built, not looked up when the click
        // happens.
        recommendationClickListener.onItemClick(this, adapterPosition)
    }
}
