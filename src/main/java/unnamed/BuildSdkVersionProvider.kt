/*
 * Exposes the device's Android API level and flags derived from it behind an interface, so version
 * checks can go through a replaceable object instead of reading `Build` directly. The companion's
 * default implementation compares `SDK_INT` against the release codes, and it fixes both baseline
 * flags to true.
 */
package unnamed

import android.os.Build

interface BuildSdkVersionProvider {
    val version: Int
    val isBaselineSupported: Boolean
    val isAtLeastP: Boolean
    val isAtLeastQ: Boolean
    val isAtLeastR: Boolean
    val isAtLeastS: Boolean
    val isAtLeastTiramisu: Boolean
    val isBaselineFeatureSupported: Boolean

    companion object Companion {

        val defaultFeatures: BuildSdkVersionProvider = object : BuildSdkVersionProvider {
            // Read once when the object is created. Each `isAtLeast` flag below is computed from
            // it at that time and never changes afterward.
            override val version: Int = Build.VERSION.SDK_INT

            override val isBaselineSupported: Boolean = true

            override val isBaselineFeatureSupported: Boolean = true

            override val isAtLeastP: Boolean = version >= Build.VERSION_CODES.P
            override val isAtLeastQ: Boolean = version >= Build.VERSION_CODES.Q
            override val isAtLeastR: Boolean = version >= Build.VERSION_CODES.R
            override val isAtLeastS: Boolean = version >= Build.VERSION_CODES.S
            override val isAtLeastTiramisu: Boolean = version >= Build.VERSION_CODES.TIRAMISU
            // Not declared in the interface, so code holding only a `BuildSdkVersionProvider`
            // cannot reach it.
            val isAtLeastVanillaIceCream = version >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        }
    }
}
