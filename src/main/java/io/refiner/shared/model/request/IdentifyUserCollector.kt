/*
 * Forwards each state emitted by an identify-user flow to the view model's identify-user state
 * update.
 */
package io.refiner.shared.model.request

import io.refiner.shared.model.BaseResponse
import io.refiner.ui.RefinerSurveyViewModel
import io.refiner.shared.model.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class IdentifyUserCollector(
    private val viewModel: RefinerSurveyViewModel
) : FlowCollector<DataState<BaseResponse>> {
    override suspend fun emit(value: DataState<BaseResponse>) {
        // Each emission switches to the Main dispatcher before it touches the view model's state,
        // and emit does not return until that update has run.
        withContext(Dispatchers.Main) {
            viewModel.updateIdentifyUserState(value)
        }
    }
}
