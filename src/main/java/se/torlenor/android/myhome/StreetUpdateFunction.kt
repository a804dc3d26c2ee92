/*
 * Wraps the view model's street update as a (String) -> Unit, so it can be passed wherever such a
 * callback is expected.
 */
package se.torlenor.android.myhome

import se.torlenor.android.myhome.viewmodel.MyHomeUpdateViewModel

private class StreetUpdateFunction(
    private val viewModel: MyHomeUpdateViewModel,
) : (String) -> Unit {
    override fun invoke(street: String) {
        viewModel.updateStreet(street)
    }
}
