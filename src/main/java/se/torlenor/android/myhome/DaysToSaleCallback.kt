/*
 * A callable object that records a days-to-sale click through the view model.
 */
package se.torlenor.android.myhome

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

internal class DaysToSaleCallback(private val viewModel: MyHomeViewModel) : () -> Unit {
    override fun invoke() = viewModel.trackDaysToSaleClicked()
}
