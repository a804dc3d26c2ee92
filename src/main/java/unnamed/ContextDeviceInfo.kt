/*
 * Extension functions read the app's version name and the network operator name from a Context.
 * Each returns null when the lookup throws or yields nothing.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager

fun Context.getAppVersionName(): String? = readAppVersionName()

fun Context.getNetworkOperatorName(): String? = readNetworkOperatorName()

private fun Context.readAppVersionName(): String? = try {
    packageManager?.getPackageInfo(packageName, 0)?.versionName
} catch (e: Exception) {
    null
}

private fun Context.readNetworkOperatorName(): String? = try {
    (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName
} catch (e: Exception) {
    null
}
