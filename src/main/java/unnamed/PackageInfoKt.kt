/*
 * Gives a package's version code, reading longVersionCode on API 28 (P) and later and versionCode
 * before that.
 */
package unnamed

import android.content.pm.PackageInfo
import android.os.Build

val PackageInfo.versionNumber: Number
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        longVersionCode
    } else {
        @Suppress("DEPRECATION")
        versionCode
    }
