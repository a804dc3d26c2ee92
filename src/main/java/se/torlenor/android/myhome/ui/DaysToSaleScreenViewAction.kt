/*
 * Adapts the view model's days-to-sale screen-view tracking into a parameterless callback.
 */
package se.torlenor.android.myhome.ui

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

private class DaysToSaleScreenViewAction(
    val receiver: MyHomeViewModel,
) : Function0<Unit> {
    override fun invoke() = receiver.trackDaysToSaleScreenView()
}
