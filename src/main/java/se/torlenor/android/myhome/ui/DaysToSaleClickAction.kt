/*
 * Wraps the view model's days-to-sale click tracking as a no-argument callback.
 */
package se.torlenor.android.myhome.ui

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

private class DaysToSaleClickAction(
    val receiver: MyHomeViewModel,
) : Function0<Unit> {
    override fun invoke() = receiver.trackDaysToSaleClicked()
}
