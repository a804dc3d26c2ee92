/*
 * Renders one search recommendation row. isForViewType claims any RecommendationItem that is a
 * SearchRecommendationItem, and the base class then passes that item to onBindViewHolder as the
 * narrower type. onCreateViewHolder inflates the row layout through data binding, and bind sets
 * the item as the layout's viewModel.
 */
package se.torlenor.android.recommendations.list.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.SearchRecommendationItemBinding
import se.torlenor.android.recommendations.list.RecommendationItem

class SearchRecommendationAdapterDelegate :
    AbsListItemAdapterDelegate<SearchRecommendationItem, RecommendationItem, SearchRecommendationAdapterDelegate.SearchRecommendationViewHolder>() {

    override fun isForViewType(
        item: RecommendationItem,
        items: List<RecommendationItem>,
        position: Int
    ): Boolean {
        return item is SearchRecommendationItem
    }

    override fun onBindViewHolder(
        item: SearchRecommendationItem,
        holder: SearchRecommendationViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind, including a partial change, resets the whole
        // viewModel.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SearchRecommendationViewHolder {
        // inflate returns a general binding, and the cast throws ClassCastException if the
        // layout's generated binding is of another type.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.search_recommendation_item,
            parent,
            false
        ) as SearchRecommendationItemBinding
        return SearchRecommendationViewHolder(binding)
    }

    class SearchRecommendationViewHolder(binding: SearchRecommendationItemBinding) :
        BindingViewHolder<SearchRecommendationItemBinding>(binding) {
        fun bind(viewModel: SearchRecommendationItem) {
            binding.viewModel = viewModel
        }
    }
}
