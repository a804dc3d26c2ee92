/*
 * Sends a partial submission of the form's contact and account attributes, tagged with the model's
 * screen name and device, SDK and status bar details, then copies each resulting state into the
 * view model.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.SubmitFormRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun partialSubmitFormBlock(
    viewModel: RefinerSurveyViewModel,
    model: RefinerModel,
    contactAttributes: Any?,
    accountAttributes: Any?,
    formUuid: String,
    info: AppInfo,
    configs: RefinerConfigs,
) {
    withContext(Dispatchers.IO) {
        model.partialSubmitForm(
            SubmitFormRequest(
                contactAttributes = contactAttributes,
                accountAttributes = accountAttributes,
                isPartialSubmit = true,
                formUuid = formUuid,
                screenName = model.screenName,
                mobilePlatform = info.platform,
                mobileOsVersion = info.osVersion,
                mobileSdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight,
            ),
        )
    }.collect { dataState ->
        withContext(Dispatchers.Main) {
            // Each emission is applied on Main with the state set first, so the state flow already
            // holds this result when handlePingAgain sees it.
            viewModel._partialSubmitFormStateFlow.value = dataState
            // If the state carries no data, pingAgainIn is null and is passed on as null.
            viewModel.handlePingAgain(dataState.data?.pingAgainIn)
        }
    }
}
