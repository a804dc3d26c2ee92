/*
 * Forwards log entries to Android's Log, choosing the error, warning or debug level from the
 * entry's kind and using one shared tag.
 */
package unnamed

import android.util.Log
import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind

class AndroidLogger : LogSink {
    override fun write(log: LogEntry) {
        // Any other kind falls to the empty else branch and is dropped without output.
        when (log.kind) {
            LogKind.ERROR -> Log.e("AndroidLog", "message=${log.message}")
            LogKind.WARNING -> Log.w("AndroidLog", "message=${log.message}")
            LogKind.DEBUG -> Log.d("AndroidLog", "message=${log.message}")
            else -> {}
        }
    }
}
