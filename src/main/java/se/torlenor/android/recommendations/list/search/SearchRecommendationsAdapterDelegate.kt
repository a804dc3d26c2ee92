/*
 * Renders a titled section that holds a horizontal list of search recommendations. On bind, the
 * holder sets the title, wraps the item's rows in a new RecommendationAdapter and attaches a
 * scroll listener to the inner RecyclerView. That listener reports to the item's own listener when
 * the list's scroll state changes while its right end is reached. The holder keeps its latest
 * listener so that a recycled holder reports only the item it currently shows.
 */
package se.torlenor.android.recommendations.list.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.SearchRecommendationsItemBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.recommendations.list.RecommendationAdapter

class SearchRecommendationsAdapterDelegate :
    AbsListItemAdapterDelegate<SearchRecommendationsItem, ListItem, SearchRecommendationsAdapterDelegate.SearchRecommendationsViewHolder>() {

    override fun isForViewType(
        item: ListItem,
        items: List<ListItem>,
        position: Int
    ): Boolean {
        return item is SearchRecommendationsItem
    }

    override fun onBindViewHolder(
        item: SearchRecommendationsItem,
        holder: SearchRecommendationsViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind runs the full bind, including its listener swap.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SearchRecommendationsViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.search_recommendations_item,
            parent,
            false
        ) as SearchRecommendationsItemBinding
        return SearchRecommendationsViewHolder(binding)
    }

    class SearchRecommendationsViewHolder(binding: SearchRecommendationsItemBinding) :
        BindingViewHolder<SearchRecommendationsItemBinding>(binding) {
        /**
         * Null until the first bind. After that it holds the listener added by the most recent
         * bind.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        fun bind(recommendationsItem: SearchRecommendationsItem) {
            binding.title = recommendationsItem.title
            // A new adapter is built on every bind, even when the same item is bound again.
            binding.adapter = RecommendationAdapter(recommendationsItem.recommendations)
            // The listener of the previous bind is removed before a new one is added.
            scrollListener?.let { binding.recyclerview.removeOnScrollListener(it) }
            // The listener captures this bind's item. Without the removal above, a recycled holder
            // would still report the item it showed before.
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Positive direction: the list cannot scroll further to the right, its end is reached
                    if (recyclerView.canScrollHorizontally(1).not()) {
                        recommendationsItem.searchRecommendationsListener.onEndOfRecommendationResultsReached(
                            recommendationsItem
                        )
                    }
                }
            }.also { binding.recyclerview.addOnScrollListener(it) }
        }
    }
}
