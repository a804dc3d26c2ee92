/*
 * Binds sold listings to rows of a RecyclerView list, diffing submitted lists by id and by full
 * equality. Each row's view holder turns the item's optional area, room and sale-date fields into
 * formatted strings on the data binding. A binding variable is left null where its field is
 * missing. The holder also attaches a click listener that forwards the item to the adapter's
 * callback.
 */
package se.torlenor.android.v2.sections.similarsold

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.databinding.ItemSimilarSoldBinding
import se.torlenor.android.domain.models.SoldListingItem

/**
 * Reports clicks as the item plus its adapter position at the time of the click (the bind-time
 * position while the row has none, as during its removal).
 */
class SimilarSoldListingsAdapter(
        private val onItemClicked: (SoldListingItem, Int) -> Unit
) : ListAdapter<SoldListingItem, SimilarSoldListingsAdapter.SimilarSoldListingViewHolder>(DiffCallback()) {


    /**
     * Passes the bind-time position along so the click listener has a fallback when
     * adapterPosition is NO_POSITION.
     */
    override fun onBindViewHolder(holder: SimilarSoldListingViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarSoldListingViewHolder {
        // Inflates a generic binding that is cast below; the cast only succeeds because
        // item_similar_sold generates ItemSimilarSoldBinding.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_similar_sold,
                parent,
                false)
        return SimilarSoldListingViewHolder(view as ItemSimilarSoldBinding, onItemClicked)
    }

    inner class SimilarSoldListingViewHolder(
            val binding: ItemSimilarSoldBinding,
            private val onItemClicked: (SoldListingItem, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SoldListingItem, position: Int) {
            binding.soldProperty = item
            // toInt drops any fraction before formatting, and the number is passed to the format
            // as a string, not as an integer.
            binding.livingArea = item.livingArea?.let {
                itemView.context.resources.getString(
                        R.string.square_meter_value_format,
                        it.toInt().toString()
                )
            }
            binding.landArea = item.landArea?.let {
                // A land area of zero or less is treated like a missing one, so the row gets null
                // instead of a formatted value.
                if (it > 0) {
                    itemView.context.resources.getString(
                            R.string.sold_land_area_value_format,
                            it.toInt()
                    )
                } else {
                    null
                }
            }
            // Unlike land area, a supplemental area of zero is still formatted here.
            binding.supplementalArea = item.supplementalArea?.let {
                itemView.context.resources.getString(
                        R.string.sold_supplement_area_value_format,
                        it.toInt()
                )
            }
            binding.numberOfRooms = item.numberOfRooms?.let {
                itemView.context.resources.getString(
                        R.string.number_of_bedrooms_value_format,
                        with(NumberFormats) { it.formatRooms() }
                )
            }
            binding.soldAt = item.soldAt?.let {
                itemView.context.resources.getString(
                        R.string.sold_at_format,
                        DatetimeFormats.formatDayMonthYearShort(it)
                )
            }

            // The listener is replaced on every bind, so a recycled row reports its current item,
            // not the one it showed before.
            itemView.setOnClickListener {
                onItemClicked(item, adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION } ?: position)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SoldListingItem>() {

        override fun areContentsTheSame(oldItem: SoldListingItem, newItem: SoldListingItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Matching ids mark the same listing; DiffUtil then calls areContentsTheSame, and full
         * equality decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: SoldListingItem, newItem: SoldListingItem): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
