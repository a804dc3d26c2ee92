/*
 * Publishes one screen-tracking state to the view model, then forwards its pingAgainIn value to
 * handlePingAgain.
 */
package io.refiner.ui

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState

internal class TrackScreenStateUpdate(
    private val viewModel: RefinerSurveyViewModel,
    private val dataState: DataState<BaseResponse>
) {
    fun update() {
        viewModel._trackScreenStateFlow.value = dataState
        // This is null when the state holds no data.
        viewModel.handlePingAgain(dataState.data?.pingAgainIn)
    }
}
