/*
 * Wraps the event name, device info and status bar height in a TrackEventRequest and returns
 * whatever refinerModel.trackEvent gives back. It is not suspending, switches no dispatcher and
 * updates no view model, so the caller picks the context.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.TrackEventRequest

internal fun trackEventFlow(
    refinerModel: RefinerModel,
    eventName: String?,
    info: AppInfo,
    configs: RefinerConfigs
) = refinerModel.trackEvent(
    TrackEventRequest(
        eventName = eventName,
        mobilePlatform = info.platform,
        mobileOsVersion = info.osVersion,
        mobileSdkVersion = info.sdkVersion,
        statusBarHeight = configs.statusBarHeight
    )
)
