/*
 * Renders the larger sold-property card. The delegate claims every SoldListingItem, inflates
 * item_sold_listing through data binding, and its holder fills binding variables according to the
 * housing form. Homesteads and plots get only a land area. Other forms get a living area (joined
 * with any supplemental area), a fee or else a land area as contextual info, and a room count.
 * Both branches assign every area, room and info variable, so a recycled holder keeps no such text
 * from its previous item.
 */
package se.torlenor.android.v2.resultlist.sections.soldlisting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.common.ui.ui.mapper.getPropertyIconResId
import se.torlenor.android.databinding.ItemSoldListingBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.SoldListingItem

class SoldListingsLargeAdapterDelegate(
    private val onItemClicked: (SoldListingItem, Int) -> Unit
) : AbsListItemAdapterDelegate<SoldListingItem, ListItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemSoldListingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sold_listing,
            parent,
            false
        )

        return SoldListingItemViewHolder(itemBinding, onItemClicked)
    }

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is SoldListingItem
    }

    override fun onBindViewHolder(
        item: SoldListingItem,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder as SoldListingItemViewHolder
        holder.bind(item)
    }

    class SoldListingItemViewHolder(
        val binding: ItemSoldListingBinding,
        private val onItemClicked: (SoldListingItem, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(soldProperty: SoldListingItem) {
            binding.soldProperty = soldProperty

            when (soldProperty.housingFormEnum) {
                // Homesteads and plots only show the land area
                HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> {
                    // Cleared explicitly because a recycled holder may still hold values from an
                    // item of another housing form.
                    binding.livingArea = null
                    binding.numberOfRooms = null
                    binding.contextualInfo = null
                    // Example: landArea 1250.7F gives 1250 in the format; null, 0.0F or a negative
                    // value gives null.
                    binding.landArea = soldProperty.landArea?.takeIf { it > 0.0F }?.let {
                        val landArea = it.toInt()
                        itemView.context.resources.getString(R.string.sold_land_area_value_format, landArea)
                    }
                }

                else -> {
                    binding.landArea = null

                    binding.livingArea = when {
                        // Checked first, so a 0.0F living area hides the field even when a
                        // supplemental area is present.
                        soldProperty.livingArea == 0.0F -> null
                        // Without a usable supplemental area the living area alone is formatted
                        // with its unit and no digit grouping; a null living area yields null.
                        soldProperty.supplementalArea == null || soldProperty.supplementalArea == 0.0F -> {
                            soldProperty.livingArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } }
                        }

                        else -> soldProperty.livingArea?.let {
                            // Both areas go into one string, e.g. living 120F with supplemental
                            // 30F, each passed through formatArea.
                            itemView.context.resources.getString(
                                R.string.sold_living_area_supplement_area_value_format,
                                with(NumberFormats) { it.formatArea() },
                                soldProperty.supplementalArea?.let { with(NumberFormats) { it.formatArea() } }
                            )
                        }
                    }

                    binding.contextualInfo = when {
                        // A fee takes priority; the land area is only a fallback when the fee
                        // fails isNotNullNorEmpty.
                        soldProperty.formattedFee.isNotNullNorEmpty() -> {
                            itemView.context.resources.getString(
                                R.string.fee_per_month_format, soldProperty.formattedFee
                            )
                        }
                        else -> {
                            soldProperty.landArea?.let {
                                val area = it
                                // Only positive land areas are shown, truncated to an Int, e.g.
                                // 812.6F becomes 812.
                                if (area > 0F)
                                    itemView.context.resources.getString(R.string.sold_land_area_value_format, area.toInt())
                                else null
                            }
                        }
                    }

                    // Null and 0.0F both leave the room count empty; any other value goes through
                    // formatRooms.
                    binding.numberOfRooms = when (soldProperty.numberOfRooms != null) {
                        true -> if (soldProperty.numberOfRooms == 0.0F) null else {
                            soldProperty.numberOfRooms?.let {
                                itemView.context.resources
                                    .getString(R.string.number_of_bedrooms_value_format, with(NumberFormats) { it.formatRooms() })
                            }
                        }

                        false -> null
                    }
                }
            }

            // The icon is only replaced when the housing form's resource resolves to a drawable.
            ContextCompat.getDrawable(itemView.context, soldProperty.housingFormEnum.getPropertyIconResId())?.let {
                binding.title.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }

            binding.soldAt = soldProperty.soldAt?.let {
                // Uses the full day-month-year date form.
                itemView.context.resources.getString(R.string.sold_at_format, DatetimeFormats.formatDayMonthYear(it))
            }

            // The position is looked up at click time rather than captured during bind.
            itemView.setOnClickListener { onItemClicked(soldProperty, bindingAdapterPosition) }
        }
    }
}
