/*
 * Adapts the update view model's tenancy setter into a one-argument callback that takes the
 * selected ownership type.
 */
package se.torlenor.android.myhome.ui.home

import se.torlenor.android.myhome.viewmodel.MyHomeNewUpdateViewModel
import unnamed.ListingOwnershipType

private class UpdateTenancyFunction(private val receiver: MyHomeNewUpdateViewModel) : Function1<ListingOwnershipType, Unit> {
    override fun invoke(p1: ListingOwnershipType) {
        receiver.setTenancyType(p1)
    }
}
