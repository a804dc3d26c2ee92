/*
 * Renders ListingRecommendationsSection items for a list adapter composed of adapter delegates.
 * isForViewType claims only that item type, and onCreateViewHolder inflates the section layout
 * through data binding. onBindViewHolder passes each item to the view holder, which sets the
 * texts, toggles the show-all button and attaches a new listing adapter.
 */
package se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.PropertyRecommendationsSectionBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.sections.similarlistings.SimilarListingsAdapter

class ListingRecommendationsSectionAdapterDelegate :
    AbsListItemAdapterDelegate<ListingRecommendationsSection, ListItem, ListingRecommendationsSectionAdapterDelegate.SectionViewHolder>() {

    override fun isForViewType(
        item: ListItem,
        items: MutableList<ListItem>,
        position: Int
    ) = item is ListingRecommendationsSection

    override fun onBindViewHolder(
        item: ListingRecommendationsSection,
        holder: SectionViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind, including partial updates, rebinds the whole
        // section.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
        SectionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.property_recommendations_section,
                parent,
                false
            )
        )

    class SectionViewHolder(
        binding: PropertyRecommendationsSectionBinding
    ) : BindingViewHolder<PropertyRecommendationsSectionBinding>(binding) {

        fun bind(item: ListingRecommendationsSection) {
            binding.title = item.title
            binding.subtitle = item.subtitle
            binding.showAll.apply {
                // Shown only when total exceeds the limit; with total 10 the button is gone.
                visibility =
                    if (item.total > ListingRecommendationsModel.LISTING_RECOMMENDATIONS_LIMIT) View.VISIBLE else View.GONE
                setOnClickListener {
                    item.onShowAllClicked()
                }
            }
            // A new adapter is built on every bind, so a recycled holder drops the previous
            // section's callbacks and listings.
            binding.recommendationList.adapter =
                SimilarListingsAdapter { listing, currentPosition ->
                    item.onItemClicked(listing, currentPosition)
                }.apply {
                    // Only the item's listings are submitted, and total can be larger than this
                    // list.
                    submitList(item.listings)
                }
        }
    }
}
