/*
 * Forwards the entered text unchanged to the update view model's living-area setter.
 */
package se.torlenor.android.myhome.ui.home

import se.torlenor.android.myhome.viewmodel.MyHomeNewUpdateViewModel

private class UpdateTotalAreaFunction(private val receiver: MyHomeNewUpdateViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.setLivingArea(p1)
    }
}
