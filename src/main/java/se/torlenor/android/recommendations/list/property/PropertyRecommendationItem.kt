/*
 * Wraps a property for the recommendations list, together with its click listener and its list
 * position.
 */
package se.torlenor.android.recommendations.list.property

import se.torlenor.android.common.property.list.PropertyItem
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.recommendations.list.RecommendationItem

data class PropertyRecommendationItem(
    val recommendationClickListener: ItemClickListener,
    val adapterPosition: Int,
    val property: PropertyItem
) : RecommendationItem {

    /**
     * Reports the position fixed at construction, so it can differ from the row's current place if
     * the list changes.
     */
    fun onClick() {
        recommendationClickListener.onItemClick(this, adapterPosition)
    }
}
