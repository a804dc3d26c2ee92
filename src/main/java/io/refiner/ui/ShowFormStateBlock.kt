/*
 * Stores a show-form result in the view model and forwards its pingAgainIn, without switching
 * dispatchers.
 */
package io.refiner.ui

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState

internal fun showFormState(viewModel: RefinerSurveyViewModel, dataState: DataState<BaseResponse>) {
    viewModel._showFormStateFlow.value = dataState
    viewModel.handlePingAgain(dataState.data?.pingAgainIn)
}
