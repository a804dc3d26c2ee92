/*
 * A no-argument callback that asks the update view model to fetch current data for the captured
 * home's id.
 */
package se.torlenor.android.myhome.ui.home

import se.torlenor.android.myhome.viewmodel.MyHomeNewUpdateViewModel
import unnamed.MyHome

@Suppress("ktlint:standard:function-expression-body")
private class ApplyHomeUpdateCoroutine(
    private val viewModel: MyHomeNewUpdateViewModel,
    private val home: MyHome,
) : Function0<Unit> {
    override fun invoke() = viewModel.getCurrentHomeData(home.id)
}
