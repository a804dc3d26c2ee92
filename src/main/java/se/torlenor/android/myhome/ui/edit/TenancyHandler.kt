/*
 * Relays a tenancy type, which may be null, to the fragment's view model. The type is imported
 * under an alias.
 */
package se.torlenor.android.myhome.ui.edit

import unnamed.ListingOwnershipType as TenancyType

class TenancyHandler(val fragment: MyHomeEditFragment) : (TenancyType?) -> Unit {

    fun onTenancyChanged(tenancyType: TenancyType?) {
        fragment.viewModel.updateTenancy(tenancyType)
    }

    override fun invoke(tenancyType: TenancyType?) {
        onTenancyChanged(tenancyType)
    }
}
