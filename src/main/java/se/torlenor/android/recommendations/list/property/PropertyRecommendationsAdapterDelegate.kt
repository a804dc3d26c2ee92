/*
 * Renders a titled block holding a horizontal list of property recommendations. The delegate
 * claims PropertyRecommendationsItem entries from a ListItem list. Each bind fills the title and
 * subtitle and builds a fresh RecommendationAdapter from the item's recommendations. It also swaps
 * in a scroll listener that tells the item's listener when the end of the list is reached.
 */
package se.torlenor.android.recommendations.list.property

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.PropertyRecommendationsItemBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.recommendations.list.RecommendationAdapter

class PropertyRecommendationsAdapterDelegate: AbsListItemAdapterDelegate<PropertyRecommendationsItem, ListItem, PropertyRecommendationsAdapterDelegate.PropertyRecommendationsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PropertyRecommendationsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<PropertyRecommendationsItemBinding>(
            inflater,
            R.layout.property_recommendations_item,
            parent,
            false
        )
        return PropertyRecommendationsViewHolder(binding)
    }

    /**
     * Typed against ListItem, so it can be added to an adapter that mixes this block with other
     * list items.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is PropertyRecommendationsItem
    }

    override fun onBindViewHolder(
        item: PropertyRecommendationsItem,
        viewHolder: PropertyRecommendationsViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    class PropertyRecommendationsViewHolder(binding: PropertyRecommendationsItemBinding) :
        BindingViewHolder<PropertyRecommendationsItemBinding>(binding) {

        fun bind(recommendationsItem: PropertyRecommendationsItem) {
            binding.title = recommendationsItem.title
            binding.subtitle = recommendationsItem.subtitle
            // Strict comparison: a total of 10 hides the show-all option, and 11 shows it.
            binding.showAllRecommendations = recommendationsItem.total > 10
            // A new nested adapter is created on every bind, so a reused holder never keeps the
            // previous block's rows.
            binding.adapter = RecommendationAdapter(recommendationsItem.recommendations)
            binding.propertyRecommendationsListener = recommendationsItem.propertyRecommendationsListener
            // The binding adds its scroll listener, so the one of the previous bind is removed first.
            binding.recommendationsScrollListener?.let { binding.recommendationList.removeOnScrollListener(it) }
            binding.recommendationsScrollListener = object : RecyclerView.OnScrollListener() {
                // Runs on each scroll state change, so once the list can no longer scroll right
                // the callback can fire several times, for example when scrolling settles and
                // again on a later drag at the end; a list too short to scroll counts as being at
                // its end.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!recyclerView.canScrollHorizontally(1)) {
                        recommendationsItem.propertyRecommendationsListener.onEndOfListReached(recommendationsItem)
                    }
                }
            }
        }
    }
}
