/*
 * Starts a session with a StartSessionRequest built from the model's screen name, the device info
 * and the status bar height. The flow is obtained on the IO dispatcher. On the main dispatcher,
 * each emission is stored in _startSessionFlow first, then handed to handlePingAgain, until the
 * flow completes.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.StartSessionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectStartSession(
    refinerModel: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
    viewModel: RefinerSurveyViewModel
) {
    val flow = withContext(Dispatchers.IO) {
        val startSessionRequest = StartSessionRequest(
            screenName = refinerModel.screenName,
            mobilePlatform = info.platform,
            mobileOsVersion = info.osVersion,
            mobileSdkVersion = info.sdkVersion,
            statusBarHeight = configs.statusBarHeight
        )
        refinerModel.startSession(startSessionRequest)
    }
    flow.collect {
        withContext(Dispatchers.Main) {
            viewModel._startSessionFlow.value = it
            // When the response has no data, handlePingAgain receives null rather than being
            // skipped.
            viewModel.handlePingAgain(it.data?.pingAgainIn)
        }
    }
}
