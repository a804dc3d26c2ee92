/*
 * Adapts a list of RelatedProjectItem into carousel cards and reports taps with the item's URL and
 * position. As a ListAdapter it relies on projectItemsDiffCallback to work out which rows changed
 * when a new list is submitted. Each card's layout is inflated through data binding. bind copies
 * the item's address, image, logo and label into binding variables, and the tap listener passes
 * the URL and a position to itemClickListener.
 */
package se.torlenor.android.v2.sections.related.projectads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import se.torlenor.android.R
import se.torlenor.android.databinding.ProjectCarouselItemBinding
import se.torlenor.android.domain.models.RelatedProjectItem
import se.torlenor.android.domain.models.projectItemsDiffCallback

class ProjectAdsListAdapter(
        val itemClickListener: (url: String, position: Int) -> Unit
) : ListAdapter<RelatedProjectItem, ProjectAdsListAdapter.ProjectAdViewHolder>(projectItemsDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectAdViewHolder {
        val binding: ProjectCarouselItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.project_carousel_item,
                parent, false
        )
        return ProjectAdViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ProjectAdViewHolder, position: Int) {
        viewHolder.bind(projectItem = getItem(position), position = position)
    }

    inner class ProjectAdViewHolder(val binding: ProjectCarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(projectItem: RelatedProjectItem, position: Int) {
            binding.streetAddress = projectItem.streetAddress
            binding.areaAddress = projectItem.areaAddress
            binding.imageUrl = projectItem.imageUrl
            binding.brokerLogoUrl = projectItem.brokerLogoUrl
            binding.label = projectItem.label

            // The position is read when clicked, so it follows moves made after the bind.
            itemView.setOnClickListener {
                // Example: a card bound at position 4 that later moves to 1 reports 1; if
                // adapterPosition is NO_POSITION at the time of the tap, the bound value 4 is
                // reported instead.
                handleItemClick(projectItem, adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION } ?: position, it)
            }
        }

        private fun handleItemClick(projectItem: RelatedProjectItem, position: Int, it: View) {
            itemClickListener.invoke(projectItem.url, position)
        }
    }
}
