package se.torlenor.android.myhome.ui.home

import se.torlenor.android.myhome.viewmodel.MyHomeNewUpdateViewModel
import unnamed.TenancyType

private class UpdateTenancyFunction(private val receiver: MyHomeNewUpdateViewModel) : Function1<TenancyType, Unit> {
    override fun invoke(p1: TenancyType) {
        // Forwards the selected tenancy type unchanged to the view model.
        receiver.updateTenancy(p1)
    }
}
