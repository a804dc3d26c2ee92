/*
 * Passes a nullable TenancyType, which is an import alias for ListingOwnershipType, to the
 * fragment's view model, and invoke only delegates to updateTenancy.
 */
package se.torlenor.android.myhome.ui.register

import unnamed.ListingOwnershipType as TenancyType

class TenancyListener(private val fragment: MyHomeRegisterFragment) : Function1<TenancyType?, Unit> {
    fun updateTenancy(tenancyType: TenancyType?) {
        fragment.viewModel.updateTenancy(tenancyType)
    }

    override fun invoke(tenancyType: TenancyType?) {
        updateTenancy(tenancyType)
    }
}
