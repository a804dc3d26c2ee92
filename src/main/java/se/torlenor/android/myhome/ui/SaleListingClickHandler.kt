/*
 * Callback for sold listing cards: it tracks the click with the card and its index through the
 * view model, then starts SoldListingActivity with the card's id.
 */
package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.listingdetails.SoldListingActivity

/**
 * Tracks a click on a sold listing and opens it.
 */
class SaleListingClickHandler(private val fragment: MyHomeFragment) :
    Lambda<Unit>(2), Function2<SaleCard, Int, Unit> {
    override fun invoke(p1: SaleCard, p2: Int) {
        onSaleListingClicked(p1, p2)
    }

    fun onSaleListingClicked(item: SaleCard, index: Int) {
        fragment.viewModel.trackSaleListingClick(item, index)
        // requireContext throws if the fragment is detached.
        SoldListingActivity.start(fragment.requireContext(), item.id)
    }
}
