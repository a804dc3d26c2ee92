/*
 * Renders a compact sold-property row. The delegate claims every SoldListingItem and inflates
 * item_similar_sold through data binding. Its holder turns the item's nullable numbers and date
 * into localized strings pushed into binding variables. A missing value becomes a null binding
 * variable, and the layout decides how that shows. Clicks go to the callback passed to the
 * constructor, along with the row's adapter position.
 */
package se.torlenor.android.v2.resultlist.sections.soldlisting

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.common.ui.ui.mapper.getPropertyIconResId
import se.torlenor.android.databinding.ItemSimilarSoldBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.SoldListingItem

/**
 * onItemClicked is shared by every holder this delegate creates.
 */
class SoldListingsAdapterDelegate(
    private val onItemClicked: (SoldListingItem, Int) -> Unit
    ) : AbsListItemAdapterDelegate<SoldListingItem, ListItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemSimilarSoldBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_similar_sold,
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
        val binding: ItemSimilarSoldBinding,
        private val onItemClicked: (SoldListingItem, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(soldProperty: SoldListingItem) {
            binding.soldProperty = soldProperty
            // Areas are truncated toward zero with toInt, e.g. 74.9F becomes 74, and any non-null
            // living area, zero included, is formatted.
            binding.livingArea = soldProperty.livingArea?.let {
                val area = it.toInt()
                itemView.context.resources.getString(R.string.square_meter_value_format, area.toString())
            }
            // Land area is shown only when present and above zero; 0.0F or a negative value leaves
            // the variable null.
            binding.landArea = soldProperty.landArea?.takeIf { it > 0.0F }?.let {
                val landArea = it.toInt()
                itemView.context.resources.getString(R.string.sold_land_area_value_format, landArea)
            }
            binding.supplementalArea = soldProperty.supplementalArea?.let {
                val area = it.toInt()
                itemView.context.resources.getString(R.string.sold_supplement_area_value_format, area)
            }
            binding.numberOfRooms = soldProperty.numberOfRooms?.let {
                val rooms = it
                itemView.context.resources.getString(R.string.number_of_bedrooms_value_format, with(NumberFormats) { rooms.formatRooms() })
            }
            // Uses the short day-month-year date form.
            binding.soldAt = soldProperty.soldAt?.let {
                itemView.context.resources.getString(R.string.sold_at_format, DatetimeFormats.formatDayMonthYearShort(it))
            }
            // The housing form picks the icon drawn at the start of the title.
            val drawable: Drawable? = ContextCompat.getDrawable(itemView.context, soldProperty.housingFormEnum.getPropertyIconResId())
            binding.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            // The position is read when the click happens rather than captured during bind, so it
            // follows moves made since binding.
            itemView.setOnClickListener { onItemClicked(soldProperty, bindingAdapterPosition) }
        }
    }
}
