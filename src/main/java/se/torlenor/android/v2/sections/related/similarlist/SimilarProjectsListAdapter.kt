/*
 * Renders RelatedProjectItem entries as carousel cards and reports each tap as an id and a list
 * position. ListAdapter diffs submitted lists with projectItemsDiffCallback. onCreateViewHolder
 * inflates project_carousel_item, and onBindViewHolder fills the card's binding variables and sets
 * a click listener that calls itemClickListener.
 */
package se.torlenor.android.v2.sections.related.similarlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.databinding.ProjectCarouselItemBinding
import se.torlenor.android.domain.models.RelatedProjectItem
import se.torlenor.android.domain.models.projectItemsDiffCallback

/**
 * itemClickListener receives the tapped item's id and its position in the list.
 */
class SimilarProjectsListAdapter(val itemClickListener: ((id: String, position: Int) -> Unit)) :
        ListAdapter<RelatedProjectItem, SimilarProjectsListAdapter.SimilarProjectViewHolder>(projectItemsDiffCallback) {

    inner class SimilarProjectViewHolder(val binding: ProjectCarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(projectItem: RelatedProjectItem, position: Int) = with(binding) {
            streetAddress = projectItem.streetAddress
            areaAddress = projectItem.areaAddress
            imageUrl = projectItem.imageUrl
            brokerLogoUrl = projectItem.brokerLogoUrl
            // A null or empty label clears the field, so no suffix is shown alone.
            if (projectItem.label.isNotNullNorEmpty()) {
                // A label of 12 becomes 12, then a space, then the project_label_apartments
                // string.
                label = "${projectItem.label} ${itemView.context.getString(R.string.project_label_apartments)}"
            } else {
                label = null
            }

            // The position is read when clicked, so it follows moves made after the bind.
            itemView.setOnClickListener {
                // When adapterPosition is NO_POSITION, the bind-time position is reported instead.
                // An item bound at 3 and then moved to 1 reports 1.
                itemClickListener.invoke(projectItem.id, adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION } ?: position)
            }

        }

    }

    override fun onBindViewHolder(viewHolder: SimilarProjectViewHolder, position: Int) {
        // Passing position here gives the click listener a fallback when adapterPosition is
        // unavailable at click time.
        viewHolder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarProjectViewHolder {
        val binding = DataBindingUtil.inflate<ProjectCarouselItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.project_carousel_item,
                parent,
                false
        )

        return SimilarProjectViewHolder(binding)
    }

}
