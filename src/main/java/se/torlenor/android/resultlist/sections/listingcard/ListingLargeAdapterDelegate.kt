/*
 * Renders each ListingItem of a mixed ListItem list as a large listing card inflated through data
 * binding, and may add a Compose broker label on top of it. onCreateViewHolder hands the
 * constructor's user, callbacks and map flag to MapListingItemLargeViewHolder, which owns the
 * card's own binding. onBindViewHolder first lets that holder bind the item, then sets the content
 * of the card's compose view. It draws the label only for a premium, upcoming listing with a
 * broker name while showUpcomingBrokerLabel is on. Otherwise it resets the content, so a recycled
 * row never keeps the label of an earlier item.
 */
package se.torlenor.android.resultlist.sections.listingcard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import bindings.MapListingItemLargeBinding

import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem
import listitems.ListingItem

import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.common_compose.components.card.ListingCardBrokerLabel
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.core.config.User
import se.torlenor.android.resultlist.ui.listingcard.MapListingItemLargeViewHolder

import listingcards.BrokerLabel

internal class ListingLargeAdapterDelegate(
    private val user: User? = null,
    private val onItemClicked: (item: ListingItem, position: Int) -> Unit,
    private val onSaveButtonClick: ((item: ListingItem, position: Int) -> Unit)? = null,
    private val onRemoved: ((item: ListingItem, position: Int) -> Unit)? = null,
    private val onOpenSoldListing: ((item: ListingItem) -> Unit)? = null,
    private val isShowingOnMap: Boolean = false,
    private val showUpcomingBrokerLabel: Boolean,
) : AbsListItemAdapterDelegate<ListingItem, ListItem, RecyclerView.ViewHolder>() {

    /**
     * Returns true for any ListingItem, whatever its position or neighbours, so this delegate
     * claims every such item it is asked about.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is ListingItem
    }

    /**
     * Payloads are ignored, so every call does a full rebind of the card and its label area.
     */
    override fun onBindViewHolder(item: ListingItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast relies on the holder coming from onCreateViewHolder below; any other holder
        // type would throw ClassCastException here.
        val viewHolder = holder as MapListingItemLargeViewHolder
        viewHolder.bind(item)

        // Copying into a local val lets the null check below smart-cast brokerName to non-null
        // inside the composable lambda.
        val brokerName = item.brokerName
        // All four conditions must hold; for example, a premium, upcoming item with a null broker
        // name takes the else branch and shows no label.
        if (showUpcomingBrokerLabel && item.activePackage == ActivePackage.PREMIUM && item.isUpcoming && brokerName != null) {
            (holder as MapListingItemLargeViewHolder).binding.composeView.let {
                // The composition is disposed only when the view tree's lifecycle is destroyed,
                // not on every detach while scrolling.
                it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Each bind replaces whatever content the compose view held before.
                it.setContent {
                    TorlenorTheme {
                        Box(contentAlignment = Alignment.o()) {
                            ListingCardBrokerLabel(
                                modifier = Modifier.align(Alignment.o()),
                                brokerLabel = BrokerLabel(
                                    name = brokerName,
                                    logoUrl = item.brokerLogoUrl,
                                ),
                                false,
                            )
                        }
                    }
                }
            }
        } else {
            // Empty content clears the broker label
            holder.binding.composeView.setContent {}
        }
    }

    /**
     * The layout is inflated with attachToParent false because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: MapListingItemLargeBinding = DataBindingUtil.inflate(
            layoutInflater, LayoutIds.map_listing_card_item_large, parent, false
        )
        return MapListingItemLargeViewHolder(
            binding = binding,
            user = user,
            onItemClicked = onItemClicked,
            onSaveButtonClick = onSaveButtonClick,
            onRemoved = onRemoved,
            onOpenSoldListing = onOpenSoldListing,
            isShowingOnMap = isShowingOnMap,
        )
    }
}
