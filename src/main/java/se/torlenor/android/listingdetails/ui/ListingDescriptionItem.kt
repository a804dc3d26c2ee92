/*
 * Composes ListingDescription for a lazy list item, taking the title and address from the listing
 * and the description, expansion flags and link callback from the constructor.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import listings.ListingModel

internal class ListingDescriptionItem(
    private val listing: ListingModel,
    private val description: String,
    private val isExpanded: Boolean,
    private val showFull: Boolean,
    private val onLinkClick: (String, String) -> Unit,
)
{
    /**
     * The description text comes from its own parameter, not from the listing.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) = ListingDescription(
        title = listing.title,
        description = description,
        address = listing.address,
        isExpanded = isExpanded,
        showFull = showFull,
        onLinkClick = onLinkClick,
    )
}
