/*
 * Two-argument callback for listing cards: it records the click and its index through the view
 * model, then opens the listing screen by the item's id.
 */
package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda
import unnamed.Listing2
import se.torlenor.android.listingdetails.ListingActivity

/**
 * Tracks a click on a listing card and opens the listing.
 */
class ListingCardClickHandler(private val fragment: MyHomeFragment) :
    Lambda<Unit>(2), Function2<Listing2, Int, Unit> {
    override fun invoke(p1: Listing2, p2: Int) {
        onListingCardClicked(p1, p2)
    }

    fun onListingCardClicked(item: Listing2, index: Int) {
        fragment.viewModel.trackListingCardClick(item, index)
        // requireContext throws if the fragment is not attached.
        ListingActivity.start(fragment.requireContext(), item.id)
    }
}
