/*
 * Adapts ListingTracker to a (GeneratedImageStyle, Int) -> Unit, reporting each style click with
 * the chosen style and its index, both passed through unchanged.
 */
package se.torlenor.android.listingdetails.listing.navigation

import se.torlenor.android.domain.imageloading.GeneratedImageStyle
import unnamed.ListingTracker

internal class ReimagineStyleClickAdapter(
    private val tracker: ListingTracker,
) : (GeneratedImageStyle, Int) -> Unit {
    override fun invoke(
        style: GeneratedImageStyle,
        index: Int,
    ) = tracker.trackReimagineStyleClicked(style, index)
}
