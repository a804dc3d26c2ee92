/*
 * Supplies the Android platform name, a fixed SDK version, app id and production environment,
 * reading the OS release on each access.
 */
package io.refiner

import android.os.Build
import io.refiner.shared.AppInfo
import io.refiner.shared.api.Environment

object AndroidLibraryInfo : AppInfo {
    override val platform = "android"
    override val sdkVersion = "1.7.4"
    override val appId = "io.refiner"
    override val osVersion: String get() = Build.VERSION.RELEASE
    override val environment = Environment.PROD
}
