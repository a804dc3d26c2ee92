/*
 * Shows ProjectTimelineItem values in a RecyclerView, inflating each row from
 * project_timeline_item with data binding. Lists passed to submitList are diffed with
 * diffCallback. onBindViewHolder hands each row's item to its ItemViewHolder, which sets the item
 * on the binding so that the layout's binding adapters render it.
 */
package se.torlenor.android.v2.sections.timeline.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.databinding.ProjectTimelineItemBinding
import se.torlenor.android.domain.models.ProjectTimelineItem

class TimelineListAdapter : ListAdapter<ProjectTimelineItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Overrides ListAdapter's protected getItem to make it public. It still reads from the
     * currently submitted list.
     */
    override fun getItem(position: Int): ProjectTimelineItem {
        return super.getItem(position)
    }

    inner class ItemViewHolder(val binding: ProjectTimelineItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectTimelineItem) {
            binding.timelineItem = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ProjectTimelineItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.project_timeline_item,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates an ItemViewHolder.
        val item = getItem(position)
        (viewHolder as ItemViewHolder).bind(item)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ProjectTimelineItem>() {
            // Rows match only when the items are equal as a whole, and their contents are then
            // judged by titleResId alone.
            override fun areItemsTheSame(oldItem: ProjectTimelineItem, newItem: ProjectTimelineItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ProjectTimelineItem, newItem: ProjectTimelineItem): Boolean {
                return oldItem.titleResId == newItem.titleResId
            }
        }
    }
}
