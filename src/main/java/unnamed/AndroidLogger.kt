/*
 * Writes log messages to the Android system log, using the Log call that matches each severity.
 * The injected formatter builds the line first. If any Log call throws, the same message, tag and
 * throwable go to a fallback writer built from the same formatter.
 */
package unnamed

import android.util.Log

public class AndroidLogger(
    private val messageStringFormatter: LogFormatter
) : LogHandler() {

    private val fallbackLogger = FallbackLogWriter(messageStringFormatter)

    override fun log(severity: LogLevel2, message: String, tag: String, throwable: Throwable?) {
        // The formatter gets null for its first two arguments, so only the message text shapes
        // logLine.
        val logLine = messageStringFormatter.formatLine(null, null, LogMessage(message))

        try {
            if (throwable == null) {
                when (severity) {
                    LogLevel2.Verbose -> Log.v(tag, logLine)
                    LogLevel2.Debug -> Log.d(tag, logLine)
                    LogLevel2.Info -> Log.i(tag, logLine)
                    LogLevel2.Warn -> Log.w(tag, logLine)
                    LogLevel2.Error -> Log.e(tag, logLine)
                    // Priority 7 is Android's Log.ASSERT, sent through println because the branch
                    // has no per-level helper.
                    LogLevel2.Assert -> Log.println(7, tag, logLine)
                }
            } else {
                when (severity) {
                    LogLevel2.Verbose -> Log.v(tag, logLine, throwable)
                    LogLevel2.Debug -> Log.d(tag, logLine, throwable)
                    LogLevel2.Info -> Log.i(tag, logLine, throwable)
                    LogLevel2.Warn -> Log.w(tag, logLine, throwable)
                    LogLevel2.Error -> Log.e(tag, logLine, throwable)
                    // println takes no throwable, so the stack trace is added to the line as text
                    // after a newline.
                    LogLevel2.Assert -> Log.println(7, tag, logLine + "\n" + Log.getStackTraceString(throwable))
                }
            }
        } catch (e: Exception) {
            // The fallback gets the original message, not logLine.
            fallbackLogger.log(severity, message, tag, throwable)
        }
    }
}
