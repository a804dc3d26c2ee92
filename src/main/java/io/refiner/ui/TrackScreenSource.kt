/*
 * Builds a TrackScreenRequest from the screen name, the AppInfo platform, OS and SDK version
 * fields and the configured status bar height, and returns whatever model.trackScreen produces for
 * it, which TrackScreenAction collects as a flow.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.TrackScreenRequest

internal class TrackScreenSource(
    private val model: RefinerModel,
    private val screenName: String,
    private val info: AppInfo,
    private val configs: RefinerConfigs
) {
    // Fields not passed here keep the request's default values
    fun request() = model.trackScreen(
        TrackScreenRequest(
            screenName = screenName,
            mobilePlatform = info.platform,
            mobileOsVersion = info.osVersion,
            mobileSdkVersion = info.sdkVersion,
            statusBarHeight = configs.statusBarHeight
        )
    )
}
