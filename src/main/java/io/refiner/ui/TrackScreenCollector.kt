/*
 * Applies each screen-tracking state to the view model, switching to the main dispatcher for every
 * emitted value.
 */
package io.refiner.ui

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class TrackScreenCollector(
    private val viewModel: RefinerSurveyViewModel
) : FlowCollector<DataState<BaseResponse>> {

    override suspend fun emit(value: DataState<BaseResponse>) {
        // Collection waits until the update on Main has finished.
        withContext(Dispatchers.Main) {
            TrackScreenStateUpdate(viewModel, value).update()
        }
    }
}
