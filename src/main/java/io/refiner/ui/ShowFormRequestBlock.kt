/*
 * Builds a ShowFormRequest from the force flag, the optional form UUID and device details, and
 * returns the model's flow without collecting it. The function does not suspend, so the caller
 * decides where it is collected.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.ShowFormRequest
import kotlinx.coroutines.flow.Flow

internal fun showFormRequest(
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
    force: Boolean,
    formUuid: String?,
): Flow<DataState<BaseResponse>> {
    val platform = info.platform
    val osVersion = info.osVersion
    val sdkVersion = info.sdkVersion
    val statusBarHeight = configs.statusBarHeight
    // A null formUuid is passed through unchanged alongside forceFormView.
    return model.showForm(
        ShowFormRequest(
            forceFormView = force,
            formUuid = formUuid,
            mobilePlatform = platform,
            mobileOsVersion = osVersion,
            mobileSdkVersion = sdkVersion,
            statusBarHeight = statusBarHeight,
        ),
    )
}
