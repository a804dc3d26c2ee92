/*
 * Binds a list of OpenHouse items to showing cards and reports a tapped card's item to the
 * callback given at construction. The list is diffed with a custom item callback, and each view
 * holder reads its item again at click time rather than keeping the bound one.
 */
package se.torlenor.android.v2.sections.showing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.databinding.ItemShowingBinding
import se.torlenor.android.domain.dtos.OpenHouse

class PropertyShowingsListAdapter(val itemClickListener: (OpenHouse) -> Unit) :
    ListAdapter<OpenHouse, PropertyShowingsListAdapter.ShowingItemViewHolder>(showingsDiffCallback) {

    override fun onBindViewHolder(viewHolder: ShowingItemViewHolder, position: Int) {
        getItem(position).let { dto ->
            viewHolder.bind(dto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowingItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemShowingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_showing,
            parent,
            false,
        )
        return ShowingItemViewHolder(binding)
    }

    inner class ShowingItemViewHolder(val binding: ItemShowingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(openHouse: OpenHouse) {
            binding.showing = openHouse

            // The position is read when the click happens, so a recycled or moved holder still
            // reports its current item. Clicks that arrive while the position is NO_POSITION, for
            // example during removal, are dropped.
            binding.card.setOnClickListener { view ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) itemClickListener(getItem(position))
            }
        }

    }

    companion object {
        /**
         * Two items are treated as the same only when they are equal by ==. Matched items count as
         * unchanged when their start values agree.
         */
        private val showingsDiffCallback = object : DiffUtil.ItemCallback<OpenHouse>() {
            override fun areItemsTheSame(oldItem: OpenHouse, newItem: OpenHouse): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: OpenHouse, newItem: OpenHouse): Boolean {
                return oldItem.start == newItem.start
            }
        }
    }
}
