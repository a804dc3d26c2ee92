package io.refiner.shared

import io.refiner.shared.api.Environment

/**
 * What the SDK knows about the platform it runs on; requests carry these values and initShared
 * reads the environment from it.
 */
interface AppInfo {
    val platform: String
    val sdkVersion: String
    val appId: String
    val osVersion: String
    val environment: Environment
}
