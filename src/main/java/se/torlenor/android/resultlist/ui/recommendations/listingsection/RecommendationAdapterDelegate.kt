/*
 * Shows recommended listings as Compose cards inside RecyclerView rows, as one delegate of an
 * adapter whose list holds mixed ListItem types. The delegate claims ListItemWrapper items,
 * inflates a data-bound layout that hosts a ComposeView, and hands each new view holder the save
 * handler. On bind, the holder sets Compose content in the TorlenorApp3 theme and picks the tablet
 * or phone card.
 */
package se.torlenor.android.resultlist.ui.recommendations.listingsection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import se.torlenor.android.databinding.ItemComposeBinding

import sections.ListItemWrapper

import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.components.card.LargeSaveListingCard
import se.torlenor.android.common_compose.components.card.LargeSaveListingTabletCard
import se.torlenor.android.common_compose.theme.TorlenorApp3

import listings.ListingItem

/**
 * The optional save handler is passed to every view holder this delegate creates, so all rows
 * share the same callback.
 */
internal class RecommendationAdapterDelegate(
    private val onSaveButtonClick: ((ListingItem, Int) -> Unit)? = null
) : AbsListItemAdapterDelegate<ListItemWrapper, ListItem, RecyclerView.ViewHolder>() {

    /**
     * Matching is by runtime type only; the base class then treats the item as ListItemWrapper
     * when binding.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean =
        item is ListItemWrapper

    /**
     * Payloads are ignored, so every bind rebuilds the whole card. The cast holds because
     * onCreateViewHolder only returns RecommendationViewHolder.
     */
    override fun onBindViewHolder(
        item: ListItemWrapper,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as RecommendationViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecommendationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        val composeBinding = DataBindingUtil.inflate<ItemComposeBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false
        )

        return RecommendationViewHolder(composeBinding, onSaveButtonClick)
    }

    class RecommendationViewHolder(
        private val binding: ItemComposeBinding,
        private val onSaveButtonClick: ((ListingItem, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ListItemWrapper) {
            binding.composeView.apply {
                // Calling setContent again on a recycled ComposeView replaces its earlier
                // composition, so a reused holder shows the newly bound item.
                setContent {
                    TorlenorApp3 {
                        val context = LocalContext.current
                        // The tablet check runs once per composition and is kept across
                        // recompositions rather than recomputed.
                        val isRunningOnTablet = remember { context.isRunningOnTablet() }

                        // Nothing is shown without a save handler
                        onSaveButtonClick?.also {
                            val listing = item.listing

                            when {
                                isRunningOnTablet -> {
                                    // Each card gets the adapter position at composition time, the
                                    // wrapper's own index and the non-null handler.
                                    LargeSaveListingTabletCard(
                                        listing,
                                        bindingAdapterPosition,
                                        item.index,
                                        it
                                    )
                                }

                                else -> {
                                    LargeSaveListingCard(
                                        listing,
                                        bindingAdapterPosition,
                                        item.index,
                                        it
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
