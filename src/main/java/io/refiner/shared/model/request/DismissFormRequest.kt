/*
 * Builds a FormActionRequest from the form id, the app's platform, OS version and SDK version, and
 * the configured status bar height. It then returns the model's dismissForm flow of response
 * states, which collectDismissForm consumes.
 */
package io.refiner.shared.model.request

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.FormActionRequest
import kotlinx.coroutines.flow.Flow

internal fun dismissFormRequest(
    model: RefinerModel,
    formUuid: String,
    info: AppInfo,
    configs: RefinerConfigs
): Flow<DataState<BaseResponse>> = model.dismissForm(
    FormActionRequest(
        formUuid = formUuid,
        mobilePlatform = info.platform,
        mobileOsVersion = info.osVersion,
        mobileSdkVersion = info.sdkVersion,
        statusBarHeight = configs.statusBarHeight,
    )
)
