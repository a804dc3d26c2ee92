/*
 * Supplies the RecyclerView rows for PropertyItem entries in a ListItem list and picks one of two
 * layouts. On a tablet that is not showing the map, rows use the plain large layout held by
 * PropertyViewHolder. In every other case they use the center-container layout held by
 * PropertyCenterContainerViewHolder, whose fields sit in a nested propertyItem binding. Creation,
 * recycling and binding each repeat the same isTablet && !isShowingOnMap test to cast the holder,
 * so changing it in only one place makes the cast fail. Both holders fill labels, listeners and
 * button types the same way on bind.
 */
package se.torlenor.android.common.property.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.common.extensions.decorateLabel
import se.torlenor.android.common.extensions.recycle
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.databinding.PropertyItemLargeBinding
import se.torlenor.android.databinding.PropertyItemLargeCenterContainerBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.property.list.favorite.FavoriteItemClick
import se.torlenor.android.property.list.listener.DeactivatedListItemButtonType
import se.torlenor.android.property.list.listener.OnDeactivatedListItemButtonClickListener

class PropertyAdapterDelegate(
    private val isTablet: Boolean,
    private val itemClickListener: ItemClickListener,
    private val onButtonClickListener: OnDeactivatedListItemButtonClickListener? = null,
    private val isShowingOnMap: Boolean = false,
    private val itemFavoriteClickListener: FavoriteItemClick? = null
) : AbsListItemAdapterDelegate<PropertyItem, ListItem, RecyclerView.ViewHolder>() {

    /**
     * The flags are fixed for the delegate's life, so every holder it creates is of one class.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return if (isTablet && !isShowingOnMap) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                DataBindingUtil.inflate<PropertyItemLargeBinding>(
                    layoutInflater,
                    R.layout.property_item_large,
                    parent,
                    false
                )
            PropertyViewHolder(binding, isShowingOnMap)
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                DataBindingUtil.inflate<PropertyItemLargeCenterContainerBinding>(
                    layoutInflater,
                    R.layout.property_item_large_center_container,
                    parent,
                    false
                )
            PropertyCenterContainerViewHolder(binding, isShowingOnMap)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (isTablet && !isShowingOnMap) {
            // The cast relies on onCreateViewHolder having built this class under the same
            // condition; a holder of the other class would throw ClassCastException.
            val viewHolder = holder as PropertyViewHolder

            viewHolder.binding.stateLabel1.recycle()
            viewHolder.binding.stateLabel2.recycle()
        } else {
            val viewHolder = holder as PropertyCenterContainerViewHolder
            viewHolder.binding.propertyItem.stateLabel1.recycle()
            viewHolder.binding.propertyItem.stateLabel2.recycle()
        }
    }

    // Here the delegate is stating to which object type it wants to be a delegate of,
    // in this case ListItems
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        // Accepting every PropertyItem lets the base class cast the item to PropertyItem before
        // onBindViewHolder.
        return item is PropertyItem
    }

    override fun onBindViewHolder(
        item: PropertyItem,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so partial updates rebind the whole row.
        if (isTablet && !isShowingOnMap) {
            (holder as PropertyViewHolder).bind(item, itemClickListener, itemFavoriteClickListener, onButtonClickListener)
        } else {
            (holder as PropertyCenterContainerViewHolder).bind(
                item,
                itemClickListener,
                itemFavoriteClickListener,
                onButtonClickListener
            )
        }
    }

    class PropertyViewHolder(
        val binding: PropertyItemLargeBinding,
        isShowingOnMap: Boolean = false
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // New LayoutParams carry no constraints, so this replaces the XML's constraints and
            // sizes the container to fill its parent.
            if (isShowingOnMap) {
                // Overwrite the xml with a full-size container
                binding.propertyItemRemoveButtonContainer.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
            }
        }

        fun bind(
            propertyItem: PropertyItem,
            clickListener: ItemClickListener,
            favoriteClickListener: FavoriteItemClick?,
            onButtonClickListener: OnDeactivatedListItemButtonClickListener?
        ): Unit? {
            val priorityLabels = propertyItem.getPrioritizedStateLabels()
            // Labels are filled from stateLabel3 downward: with two prioritized labels,
            // stateLabel3 gets the first, stateLabel2 the second, and stateLabel1 is hidden
            // because getOrNull returns null at index 2.
            listOf(binding.stateLabel3, binding.stateLabel2, binding.stateLabel1).forEachIndexed { index, label ->
                priorityLabels.getOrNull(index)?.let(label::decorateLabel) ?: label.setVisibility(View.GONE)
            }
            propertyItem.createLargePropertyItemThumbnailUrl()
            // Stores the position at bind time; it changes only when the row is bound again.
            binding.adapterPosition = adapterPosition
            binding.isTablet =
                itemView.context.isRunningOnTablet
            binding.property = propertyItem
            binding.itemClickListener = clickListener
            binding.itemFavoriteClickListener = favoriteClickListener
            binding.propertyThumbnailsEnabled = propertyItem.isThumbnailsEnabled()

            // A sold price makes showing it the primary action and moves delete to secondary;
            // otherwise delete is the only action.
            if (propertyItem.isSoldPriceAvailable()) {
                binding.primaryButtonType = DeactivatedListItemButtonType.SHOW_SOLD_PRICE
                binding.secondaryButtonType = DeactivatedListItemButtonType.DELETE
            } else {
                binding.primaryButtonType = DeactivatedListItemButtonType.DELETE
                binding.secondaryButtonType = null
            }

            // The delegate passes the same listener to every row, so a hidden indicator never
            // needs restoring on reuse.
            if (favoriteClickListener == null) {
                binding.isSavedIndicatorCard.visibility = View.GONE
            }

            // Returns null when no listener is given, leaving the binding's listener untouched;
            // the delegate ignores the result.
            return onButtonClickListener?.let {
                binding.onButtonClickListener = it
            }
        }
    }

    /**
     * Same binding steps as PropertyViewHolder, applied to the nested propertyItem binding;
     * clickListener may be null here.
     */
    class PropertyCenterContainerViewHolder(
        val binding: PropertyItemLargeCenterContainerBinding,
        isShowingOnMap: Boolean = false
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            if (isShowingOnMap) {
                // Replaces the container's XML layout params, constraints included, so the row
                // fills its parent when shown over the map.
                binding.propertyItemContainer.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
            }
        }

        fun bind(
            propertyItem: PropertyItem,
            clickListener: ItemClickListener?,
            favoriteClickListener: FavoriteItemClick?,
            onButtonClickListener: OnDeactivatedListItemButtonClickListener?
        ): Unit? {
            val priorityLabels = propertyItem.getPrioritizedStateLabels()

            // Same order as the large layout: index 0 of the priority list goes to stateLabel3,
            // and slots past the list's end are hidden.
            listOf(binding.propertyItem.stateLabel3, binding.propertyItem.stateLabel2, binding.propertyItem.stateLabel1)
                .forEachIndexed { index, label ->
                    priorityLabels.getOrNull(index)?.let(label::decorateLabel)
                        ?: label.setVisibility(View.GONE)
                }

            propertyItem.createLargePropertyItemThumbnailUrl()
            binding.propertyItem.adapterPosition = adapterPosition
            binding.propertyItem.property = propertyItem
            binding.propertyItem.itemClickListener = clickListener
            binding.propertyItem.itemFavoriteClickListener = favoriteClickListener
            binding.propertyItem.propertyThumbnailsEnabled = propertyItem.isThumbnailsEnabled()

            // The branches run in reverse order from the large layout but give the same result:
            // DELETE alone, or SHOW_SOLD_PRICE with DELETE second.
            if (!propertyItem.isSoldPriceAvailable()) {
                binding.propertyItem.primaryButtonType = DeactivatedListItemButtonType.DELETE
                binding.propertyItem.secondaryButtonType = null
            } else {
                binding.propertyItem.primaryButtonType = DeactivatedListItemButtonType.SHOW_SOLD_PRICE
                binding.propertyItem.secondaryButtonType = DeactivatedListItemButtonType.DELETE
            }

            // As in the large layout, the saved indicator is hidden only when no favorite listener
            // is passed.
            if (favoriteClickListener == null) {
                binding.propertyItem.isSavedIndicatorCard.visibility = View.GONE
            }

            // Null when no listener was passed; the binding's listener is then left as it was.
            return onButtonClickListener?.let {
                binding.propertyItem.onButtonClickListener = it
            }
        }
    }
}
