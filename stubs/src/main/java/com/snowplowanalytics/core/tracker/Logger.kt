// Stand-in for the Snowplow Android tracker (v2+ API, com.snowplowanalytics.snowplow), written for this app because the registry serves only the old 1.x tracker.
package com.snowplowanalytics.core.tracker

import android.util.Log

/** The tracker's log, written to logcat under "Snowplow:<tag>"; messages are String.format patterns. */
object Logger {
    @JvmStatic
    fun e(tag: String, msg: String, vararg args: Any?) {
        Log.e("Snowplow:$tag", format(msg, args))
    }

    @JvmStatic
    fun d(tag: String, msg: String, vararg args: Any?) {
        Log.d("Snowplow:$tag", format(msg, args))
    }

    @JvmStatic
    fun v(tag: String, msg: String, vararg args: Any?) {
        Log.v("Snowplow:$tag", format(msg, args))
    }

    private fun format(msg: String, args: Array<out Any?>): String =
        if (args.isEmpty()) msg else runCatching { String.format(msg, *args) }.getOrDefault(msg)
}
