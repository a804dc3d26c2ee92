/*
 * Publishes an identify-user state to the view model's flow. It then passes that state's
 * pingAgainIn to handlePingAgain, or null when the state holds no data.
 */
package io.refiner.shared.model.request

import io.refiner.shared.model.BaseResponse
import io.refiner.ui.RefinerSurveyViewModel
import io.refiner.shared.model.DataState

internal fun RefinerSurveyViewModel.updateIdentifyUserState(dataState: DataState<BaseResponse>) {
    _identifyUserStateFlow.value = dataState

    val pingAgainIn = dataState.data?.pingAgainIn
    handlePingAgain(pingAgainIn)
}
