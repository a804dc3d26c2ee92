/*
 * Sends experiment log messages to Android Logcat under the fixed tag Experiment.
 */
package unnamed

import android.util.Log

class ExperimentLogger : Logger9 {
    val tag = "Experiment"
    override fun logVerbose(msg: String) {
        Log.d(tag, msg)
    }

    override fun logInfo(msg: String) {
        Log.w(tag, msg)
    }

    override fun logWarning(msg: String) {
        Log.e(tag, msg)
    }

}
