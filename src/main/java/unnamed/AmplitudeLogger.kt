/*
 * Sends log messages to android.util.Log under a fixed tag, filtered by a mutable logLevel that
 * starts at INFO. Each method writes only when logLevel is declared no later than that method's
 * own level in Logger10.LogLevel, because enum comparison follows declaration order.
 */
package unnamed

import android.util.Log

class AmplitudeLogger : Logger10 {
    override var logLevel: Logger10.LogLevel = Logger10.LogLevel.INFO
    @JvmField
    val tag = "Amplitude"

    override fun debug(message: String) {
        if (logLevel <= Logger10.LogLevel.DEBUG) {
            Log.d(tag, message)
        }
    }

    override fun warn(message: String) {
        if (logLevel <= Logger10.LogLevel.WARN) {
            Log.w(tag, message)
        }
    }


    override fun error(message: String) {
        if (logLevel <= Logger10.LogLevel.ERROR) {
            Log.e(tag, message)
        }
    }

    override fun info(message: String) {
        if (logLevel <= Logger10.LogLevel.INFO) {
            Log.i(tag, message)
        }
    }

    companion object {
        val instance = AmplitudeLogger()
    }
}
