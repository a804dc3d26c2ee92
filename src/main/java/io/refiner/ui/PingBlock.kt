/*
 * Pings the model with the current screen name and device, SDK and status bar details, then for
 * each result updates the view model's ping state and hands its pingAgainIn value to
 * handlePingAgain.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.PingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pingBlock(
    viewModel: RefinerSurveyViewModel,
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
) {
    withContext(Dispatchers.IO) {
        model.ping(
            PingRequest(
                screenName = model.screenName,
                mobilePlatform = info.platform,
                mobileOsVersion = info.osVersion,
                mobileSdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight,
            ),
        )
    }.collect { dataState ->
        withContext(Dispatchers.Main) {
            // Updates run on Main one emission at a time, in the order the flow emits them.
            viewModel._pingStateFlow.value = dataState
            viewModel.handlePingAgain(dataState.data?.pingAgainIn)
        }
    }
}
