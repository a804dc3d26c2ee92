// Stand-in for the Snowplow Android tracker (v2+ API, com.snowplowanalytics.snowplow), written for this app because the registry serves only the old 1.x tracker. It records events and sends nothing.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.snowplowanalytics.snowplow.tracker.LogLevel

/** Tracker settings, set fluently. */
class TrackerConfiguration(val appId: String) : Configuration {
    var sessionContext = true
        private set
    var exceptionAutotracking = true
        private set
    var installAutotracking = true
        private set
    var screenViewAutotracking = true
        private set
    var devicePlatform = DevicePlatform.Mobile
        private set
    var base64Encoding = true
        private set
    var logLevel = LogLevel.OFF
        private set

    fun sessionContext(enabled: Boolean) = apply { sessionContext = enabled }

    fun exceptionAutotracking(enabled: Boolean) = apply { exceptionAutotracking = enabled }

    fun installAutotracking(enabled: Boolean) = apply { installAutotracking = enabled }

    fun screenViewAutotracking(enabled: Boolean) = apply { screenViewAutotracking = enabled }

    fun devicePlatform(platform: DevicePlatform) = apply { devicePlatform = platform }

    fun base64Encoding(enabled: Boolean) = apply { base64Encoding = enabled }

    /** Older spelling of [base64Encoding]. */
    fun base64encoding(enabled: Boolean) = base64Encoding(enabled)

    fun logLevel(level: LogLevel) = apply { logLevel = level }
}
