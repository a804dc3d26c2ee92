/*
 * Reads the app's manifest meta-data bundle from the package manager, and logs an error and
 * returns null if the lookup throws.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import io.customer.sdk.core.di.SDKComponent

internal fun getApplicationMetadata(applicationContext: Context): Bundle? {
    return try {
        // Android 13 (TIRAMISU) and later use the ApplicationInfoFlags overload, and older
        // versions use the int-flag overload.
        val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
        }
        // This can itself be null when the app declares no meta-data.
        applicationInfo.metaData
    } catch (e: Exception) {
        SDKComponent.logger.error("Failed to get ApplicationInfo with error: ${e.message}")
        null
    }
}
