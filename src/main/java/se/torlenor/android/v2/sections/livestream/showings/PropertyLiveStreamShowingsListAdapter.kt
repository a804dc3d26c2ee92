/*
 * Binds each live-stream showing view model to a list row and turns taps into Event values for the
 * host. Every row wires its card and info icon: a card tap picks an event from the stream's state,
 * while an icon tap always asks for info. All events go to the itemClickListener passed in.
 */
package se.torlenor.android.v2.sections.livestream.showings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum
import se.torlenor.android.databinding.ItemLiveShowingBinding
import se.torlenor.android.v2.model.PropertyStream
import se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel

class PropertyLiveStreamShowingsListAdapter(
    val itemClickListener: (Event) -> Unit
) : ListAdapter<PropertyLiveSteamViewModel, PropertyLiveStreamShowingsListAdapter.ShowingItemViewHolder>(
    showingsDiffCallback
) {

    /**
     * Each event carries the tapped row's PropertyStream, so the listener needs no position
     * lookup.
     */
    sealed class Event {
        data class OpenLiveStream(val propertyStream: PropertyStream) : Event()
        data class ShowInfo(val propertyStream: PropertyStream) : Event()
        data class AddToCalendar(val propertyStream: PropertyStream) : Event()
    }

    inner class ShowingItemViewHolder(val binding: ItemLiveShowingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: PropertyLiveSteamViewModel) {
            binding.viewModel = viewModel
            // Listeners are set again on every bind because recycled holders are reused for other
            // items, and each lambda captures the view model bound at that moment.
            binding.card.setOnClickListener { onCardClick(viewModel, it) }
            binding.iconButton.setOnClickListener { onIconClick(viewModel, it) }
        }

        private fun onCardClick(
            viewModel: PropertyLiveSteamViewModel,
            view: View
        ) {
            // Order matters here. A stream that is live today opens even if its state is ENDED.
            // Otherwise any state but ENDED adds the stream to the calendar. An ENDED stream that
            // is not live today does nothing, since the when has no else branch.
            when {
                viewModel.isLiveToday -> this@PropertyLiveStreamShowingsListAdapter.itemClickListener(
                    Event.OpenLiveStream(
                        viewModel.stream
                    )
                )
                viewModel.stream.state != ShowingLiveStreamStateEnum.ENDED -> this@PropertyLiveStreamShowingsListAdapter.itemClickListener(
                    Event.AddToCalendar(
                        viewModel.stream
                    )
                )
            }
        }

        /**
         * Unlike the card, the icon sends ShowInfo whatever the stream's state.
         */
        private fun onIconClick(
            viewModel: PropertyLiveSteamViewModel,
            view: View
        ) {
            this@PropertyLiveStreamShowingsListAdapter.itemClickListener(
                Event.ShowInfo(
                    viewModel.stream
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowingItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemLiveShowingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_live_showing,
            parent,
            false
        )

        return ShowingItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ShowingItemViewHolder, position: Int) {
        val showing = getItem(position) as PropertyLiveSteamViewModel
        viewHolder.bind(showing)
    }

    companion object {

        /**
         * Diffing only the scheduled time and not the model
         */
        private val showingsDiffCallback =
            object : DiffUtil.ItemCallback<PropertyLiveSteamViewModel>() {
                // Items count as the same only when their view models are equal, so a row not
                // equal to any old one is treated as newly inserted.
                override fun areItemsTheSame(
                    oldItem: PropertyLiveSteamViewModel, newItem: PropertyLiveSteamViewModel
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: PropertyLiveSteamViewModel, newItem: PropertyLiveSteamViewModel
                ): Boolean {
                    // This is called only for pairs that passed areItemsTheSame; when scheduledAt
                    // matches, the row keeps its current binding and is not rebound.
                    return oldItem.stream.scheduledAt == newItem.stream.scheduledAt
                }
            }
    }
}
