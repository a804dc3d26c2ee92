package io.refiner.shared.model.request

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.IdentifyUserRequest
import kotlinx.coroutines.flow.Flow

/**
 * Packs the user fields with the platform, OS and SDK versions and the status bar height into one
 * IdentifyUserRequest. contactAttributes may be null and is passed as given.
 */
internal fun identifyUserRequest(
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
    contactAttributes: Any?,
    userId: String,
    locale: String,
    signature: String,
    writeOperation: String
): Flow<DataState<BaseResponse>> = model.identifyUser(
    IdentifyUserRequest(
        contactAttributes = contactAttributes,
        userId = userId,
        locale = locale,
        signature = signature,
        platform = info.platform,
        osVersion = info.osVersion,
        sdkVersion = info.sdkVersion,
        statusBarHeight = configs.statusBarHeight,
        writeOperation = writeOperation
    )
)
