package unnamed

import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.network.AuthHeaderInterceptor

/**
 * The User-Agent the app sends and shows web pages: the app prefix and version, then the Android
 * version and the device, e.g. "Torlenor-Android/7.1.0 (Android 14; Google Pixel 8)".
 */
object UserAgentFormatter {
    fun formatUserAgent(buildConfigProvider: TorlenorBuildConfigProvider): String = with(buildConfigProvider) {
        "${AuthHeaderInterceptor.USER_AGENT_PREFIX}/$versionName (Android $osVersion; $deviceManufacturer $deviceModel)"
    }
}

fun TorlenorBuildConfigProvider.formatUserAgent(): String = UserAgentFormatter.formatUserAgent(this)
