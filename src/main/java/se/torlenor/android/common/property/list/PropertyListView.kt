/*
 * Contract for a paged property result list screen. On top of EndlessDataView it replaces,
 * inserts, removes and clears list items, shows the current sorting title and opens property or
 * recommendation details.
 */
package se.torlenor.android.common.property.list

import androidx.annotation.StringRes
import se.torlenor.android.common.ui.customviews.EndlessDataView
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource

interface PropertyListView : EndlessDataView {
    fun clearList()

    fun enable()

    fun setItems(list: MutableList<ListItem>, isFirstPage: Boolean)

    fun addItem(item: ListItem, position: Int)

    fun removeItem(item: ListItem)

    /**
     * Takes a string resource id, such as one returned by
     * SortingOptions.convertToSortingTypeDisplayString.
     */
    fun setSelectedSortingOptionTitle(@StringRes sortingOptionTitle: Int)

    fun launchPropertyDetails(propertyDetailsSource: PropertyDetailsSource, propertyId: String)

    fun launchRecommendationDetails(recommendation: Recommendation, recommendationType: Recommendation.Type)
}
