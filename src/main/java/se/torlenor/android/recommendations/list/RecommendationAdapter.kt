/*
 * Builds a delegate-driven adapter for recommendation items: the constructor registers the
 * property and search delegates, which pick each row's view type, then loads the given items.
 */
package se.torlenor.android.recommendations.list

import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.recommendations.list.property.PropertyRecommendationAdapterDelegate
import se.torlenor.android.recommendations.list.search.SearchRecommendationAdapterDelegate

class RecommendationAdapter(recommendationItems: List<RecommendationItem>) :
    ListItemAdapter<RecommendationItem>() {

    init {
        delegatesManager.addDelegate(PropertyRecommendationAdapterDelegate())
        delegatesManager.addDelegate(SearchRecommendationAdapterDelegate())
        setItems(recommendationItems.toMutableList())
    }
}
