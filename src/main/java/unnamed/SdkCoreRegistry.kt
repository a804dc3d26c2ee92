/*
 * Keeps named SDK cores in a map, where a null name stands for a fixed default key. The first
 * registration for a key wins, and later ones only log a warning.
 */
package unnamed

import com.datadog.android.api.InternalLogger

class SdkCoreRegistry(
    private val internalLogger: InternalLogger
) {
    private val sdkCores: MutableMap<String, ConsentTrackable> = mutableMapOf()

    fun getSdkCore(name: String?): ConsentTrackable? {
        val sdkKey = name ?: "_dd.sdk_core.default"
        return sdkCores[sdkKey]
    }

    fun registerSdkCore(name: String?, sdkCore: ConsentTrackable) {
        val sdkKey = name ?: "_dd.sdk_core.default"
        // A duplicate never replaces the stored core.
        if (sdkCores.containsKey(sdkKey)) {
            internalLogger.log(
                level = InternalLogger.Level.WARN,
                target = InternalLogger.Target.USER,
                messageBuilder = {
                    "An SdkCode with name $sdkKey has already been registered."
                }
            )
        } else {
            sdkCores[sdkKey] = sdkCore
        }
    }

    companion object
}
