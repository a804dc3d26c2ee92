/*
 * Supplies diagnostics context about the device, the OS and the app version, built from
 * android.os.Build constants and the package manager.
 */
package unnamed

import android.content.Context
import android.os.Build

public class AppDeviceInfoProvider(private val context: Context) : ConfigProvider {
    /**
     * This is a getter, so each read builds a new DiagnosticsContextInfo; model is filled from
     * Build.MANUFACTURER and device from Build.MODEL.
     */
    override val config: DiagnosticsContextInfo
        get() = DiagnosticsContextInfo(
            model = Build.MANUFACTURER,
            device = Build.MODEL,
            osName = "Android",
            osVersion = Build.VERSION.RELEASE,
            appPlatform = "Android",
            appVersion = getAppVersion(),
        )

    /**
     * Any exception from the package lookup produces null instead of propagating.
     */
    private fun getAppVersion(): String? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }
}
