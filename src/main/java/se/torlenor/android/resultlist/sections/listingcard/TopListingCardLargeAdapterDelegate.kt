/*
 * Renders each TopListingItem of a mixed ListItem list as a Compose card inside a generic
 * compose-view layout. A holder is built once per view with the click and save callbacks, and
 * every bind replaces its compose content with either a tablet card or a phone card. The card is
 * drawn only when onSaveButtonClick is set; with the default null, the row's content stays empty.
 */
package se.torlenor.android.resultlist.sections.listingcard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import se.torlenor.android.databinding.ItemComposeBinding

import listingcards.SaveableListing
import listingcards.TopListingItem

import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.components.card.TopListingCard
import se.torlenor.android.common_compose.components.card.TopListingTabletCard
import se.torlenor.android.common_compose.theme.TorlenorApp3

internal class TopListingCardLargeAdapterDelegate(
    private val onItemClicked: (item: TopListingItem, position: Int) -> Unit,
    private val onSaveButtonClick: ((item: SaveableListing) -> Unit)? = null,
) : AbsListItemAdapterDelegate<TopListingItem, ListItem, RecyclerView.ViewHolder>() {

    /**
     * Matches any TopListingItem, regardless of its position in the list.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is TopListingItem
    }

    override fun onBindViewHolder(item: TopListingItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The bare cast smart-casts holder for the next line and throws if the holder was not
        // created by this delegate.
        holder as ListingItemViewHolder
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemComposeBinding = DataBindingUtil.inflate(
            layoutInflater, LayoutIds.item_compose_view, parent, false
        )
        // The callbacks are captured once per holder, and bind reuses them for every item the
        // holder shows.
        return ListingItemViewHolder(binding, onItemClicked, onSaveButtonClick)
    }

    /**
     * Holds the compose binding and callbacks; it has no state of its own, since all per-item data
     * comes through bind.
     */
    class ListingItemViewHolder(
        private val binding: ItemComposeBinding,
        private val onItemClicked: (item: TopListingItem, position: Int) -> Unit,
        private val onSaveButtonClick: ((item: SaveableListing) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TopListingItem) {
            // Calling setContent again on rebind swaps out the previous item's card.
            binding.composeView.setContent {
                TorlenorApp3 {
                    // When onSaveButtonClick is null, nothing inside this block runs, so the whole
                    // card is missing, not just its heart icon.
                    onSaveButtonClick?.let {
                        val context = LocalContext.current
                        // remember keeps the tablet check from being recomputed on each
                        // recomposition of this content.
                        val isTabletDevice = remember { context.isRunningOnTablet() }

                        if (isTabletDevice) {
                            // bindingAdapterPosition is read during composition, not captured when
                            // bind is called.
                            TopListingTabletCard(
                                item = item,
                                position = bindingAdapterPosition,
                                onItemClicked = onItemClicked,
                                onHeartIconClicked = onSaveButtonClick,
                            )
                        } else {
                            TopListingCard(
                                item = item,
                                position = bindingAdapterPosition,
                                onItemClicked = onItemClicked,
                                onHeartIconClicked = onSaveButtonClick,
                            )
                        }
                    }
                }
            }
        }
    }
}
