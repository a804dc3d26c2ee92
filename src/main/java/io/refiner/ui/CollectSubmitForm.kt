/*
 * Submits a form with the given contact and account attributes plus screen and device details,
 * then mirrors each result into the view model. The flow is obtained on the IO dispatcher. Every
 * emission is written to _submitFormStateFlow and then passed to handlePingAgain on the main
 * dispatcher, in that order, until the flow ends.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.SubmitFormRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectSubmitForm(
    refinerModel: RefinerModel,
    contactAttributes: Any?,
    accountAttributes: Any?,
    formUuid: String?,
    info: AppInfo,
    configs: RefinerConfigs,
    viewModel: RefinerSurveyViewModel
) {
    val flow = withContext(Dispatchers.IO) {
        // Requests sent from here always have isTest set to false, and the screen name is read
        // from the model at call time.
        refinerModel.submitForm(
            SubmitFormRequest(
                contactAttributes = contactAttributes,
                accountAttributes = accountAttributes,
                isTest = false,
                formUuid = formUuid,
                screenName = refinerModel.screenName,
                mobilePlatform = info.platform,
                mobileOsVersion = info.osVersion,
                mobileSdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight
            )
        )
    }
    flow.collect {
        withContext(Dispatchers.Main) {
            viewModel._submitFormStateFlow.value = it
            // A missing data object gives handlePingAgain a null argument.
            viewModel.handlePingAgain(it.data?.pingAgainIn)
        }
    }
}
