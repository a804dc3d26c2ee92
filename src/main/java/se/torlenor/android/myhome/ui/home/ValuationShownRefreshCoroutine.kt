/*
 * When the boolean state is true, reloads the home screen through the main view model and then
 * resets the update view model's success flag; otherwise it does nothing.
 */
package se.torlenor.android.myhome.ui.home

import se.torlenor.android.myhome.viewmodel.MyHomeNewUpdateViewModel
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import androidx.compose.runtime.State

@Suppress("ktlint:standard:function-expression-body")
private class ValuationShownRefreshCoroutine(
    private val viewModel: MyHomeViewModel,
    private val newUpdateViewModel: MyHomeNewUpdateViewModel,
    private val state: State<Boolean>,
) : Function0<Unit> {
    override fun invoke() =
        if (state.value) {
            viewModel.loadMyHomeScreen()
            newUpdateViewModel.resetSuccess()
        } else {
            // An if used as an expression needs an else branch, and Unit keeps invoke returning
            // what Function0<Unit> requires.
            Unit
        }
}
