/*
 * Shows Listing2 rows in a RecyclerView by placing a Compose card inside each row's inflated view.
 * The delegate claims any Listing2 item and inflates the Compose host layout. It passes both
 * callbacks to a view holder, whose bind sets Compose content that picks a tablet or phone card.
 * Clicks go back to the caller with the listing and the row's adapter position.
 */
package se.torlenor.android.resultlist.ui.listingcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.databinding.ItemComposeBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.domain.models.ListItem
import unnamed.Listing2
import listings.ListingItem
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.components.card.LargeSaveListingCard
import se.torlenor.android.common_compose.components.card.LargeSaveListingTabletCard
import se.torlenor.android.common_compose.theme.TorlenorApp3

class ListingCardLargeAdapterDelegate(
    private val onItemClicked: (listing: Listing2, position: Int) -> Unit,
    private val onSaveButtonClick: ((listing: ListingItem, position: Int) -> Unit)? = null,
) : AbsListItemAdapterDelegate<Listing2, ListItem, RecyclerView.ViewHolder>() {

    /**
     * Only the item's type decides the match; the list and the position are not used.
     */
    override fun isForViewType(
        item: ListItem,
        items: MutableList<ListItem>,
        position: Int,
    ): Boolean = item is Listing2

    /**
     * attachToParent is false because RecyclerView attaches the row itself; the holder gets the
     * same callbacks the delegate was built with.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ListingItemViewHolder(
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false
        ),
        onItemClicked = onItemClicked,
        onSaveButtonClick = onSaveButtonClick,
    )

    /**
     * Payloads are ignored, so every bind, partial or full, rebuilds the whole Compose content;
     * the cast holds because onCreateViewHolder only creates ListingItemViewHolder.
     */
    override fun onBindViewHolder(
        item: Listing2,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as ListingItemViewHolder).bind(item)
    }

    class ListingItemViewHolder(
        private val binding: ItemComposeBinding,
        private val onItemClicked: (listing: Listing2, position: Int) -> Unit,
        private val onSaveButtonClick: ((l: ListingItem, position: Int) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Listing2,
        ) {
            // setContent replaces whatever a recycled holder showed before, so no earlier item's
            // card remains.
            binding.composeView.setContent {
                TorlenorApp3 {
                    val context = LocalContext.current
                    // remember keyed on nothing runs the tablet check once for this content, not
                    // on every recomposition.
                    val isTablet = remember {
                        isRunningOnTablet(context)
                    }
                    // The card is only shown when a save callback was supplied
                    onSaveButtonClick?.let {
                        if (isTablet) {
                            // The position is read from the holder when this content composes and
                            // is passed on with each click.
                            LargeSaveListingTabletCard(
                                listing = item,
                                position = bindingAdapterPosition,
                                onItemClicked = onItemClicked,
                                onSaveClicked = it,
                            )
                        } else {
                            // The phone card gets the same listing, position and callbacks as the
                            // tablet card.
                            LargeSaveListingCard(
                                listing = item,
                                position = bindingAdapterPosition,
                                onItemClicked = onItemClicked,
                                onSaveClicked = it,
                            )
                        }
                    }
                }
            }
        }
    }
}
