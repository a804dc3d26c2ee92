/*
 * Renders a single property recommendation as a medium property card inside the recommendations
 * list. The delegate claims only PropertyRecommendationItem entries and inflates the data-bound
 * layout. On each bind the view holder copies the item's property fields into binding variables. A
 * click on the card root goes through the static handleClick to the item's own onClick, and the
 * state label is reset when the holder is recycled.
 */
package se.torlenor.android.recommendations.list.property

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.common.extensions.decorateLabel
import se.torlenor.android.common.extensions.recycle
import se.torlenor.android.common.property.list.PropertyItem
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.PropertyItemMediumBinding
import se.torlenor.android.recommendations.list.RecommendationItem

class PropertyRecommendationAdapterDelegate :
    AbsListItemAdapterDelegate<PropertyRecommendationItem, RecommendationItem, PropertyRecommendationAdapterDelegate.PropertyRecommendationViewHolder>() {

    /**
     * Only the item's runtime type decides; the list and position are not consulted.
     */
    override fun isForViewType(item: RecommendationItem, items: MutableList<RecommendationItem>, position: Int) =
        item is PropertyRecommendationItem

    override fun onBindViewHolder(
        item: PropertyRecommendationItem,
        viewHolder: PropertyRecommendationViewHolder,
        payloads: MutableList<Any>
    ) {
        item.property.createMediumPropertyItemThumbnailUrl()

        viewHolder.bind(item)
    }

    /**
     * Bind only decorates stateLabel when the property has prioritized state labels, so bind never
     * resets it for a property without one; recycling the label here covers that case.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as PropertyRecommendationViewHolder).binding.stateLabel.recycle()
    }

    override fun onCreateViewHolder(parent: ViewGroup): PropertyRecommendationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<PropertyItemMediumBinding>(
            inflater,
            R.layout.property_item_medium,
            parent,
            false
        )

        return PropertyRecommendationViewHolder(binding)
    }

    class PropertyRecommendationViewHolder(binding: PropertyItemMediumBinding) :
        BindingViewHolder<PropertyItemMediumBinding>(binding) {

        companion object {
            /**
             * JvmStatic exposes this as a static method for Java callers; the view argument is not
             * used.
             */
            @JvmStatic
            fun handleClick(propertyRecommendation: PropertyRecommendationItem, view: View) {
                propertyRecommendation.onClick()
            }
        }

        fun bind(propertyRecommendation: PropertyRecommendationItem) {
            val propertyAdapterItem: PropertyItem = propertyRecommendation.property

            binding.isRemoved = propertyAdapterItem.isRemoved
            binding.isDeleted = propertyAdapterItem.isDeleted
            binding.imageUrl = propertyAdapterItem.imageUrl
            binding.address = propertyAdapterItem.address
            binding.location = propertyAdapterItem.location
            binding.info1 = propertyAdapterItem.getTertiaryInfo1()
            binding.info2 = propertyAdapterItem.getTertiaryInfo2()
            binding.info3 = propertyAdapterItem.getTertiaryInfo3()
            binding.item = propertyAdapterItem
            binding.typeIcon = propertyAdapterItem.getTypeId()
            // This is the position stored in the item when it was built, not the holder's current
            // adapter position.
            binding.adapterPosition = propertyRecommendation.adapterPosition
            binding.labels = propertyAdapterItem.property.labels
            binding.showVideoLabel = propertyAdapterItem.showVideoLabel()
            binding.show3DLabel = propertyAdapterItem.show3DLabel()

            // Only the first label of the prioritized list is shown; an empty list leaves
            // stateLabel as it was.
            val prioritizedStateLabels = propertyAdapterItem.getPrioritizedStateLabels()
            if (prioritizedStateLabels.isNotEmpty()) {
                binding.stateLabel.decorateLabel(prioritizedStateLabels.first())
            }

            // A new listener replaces the previous one on every bind, so a reused holder always
            // reports the item it was bound to last.
            binding.root.setOnClickListener { view: View ->
                handleClick(propertyRecommendation, view)
            }
        }
    }
}
