package unnamed

import android.util.Log

/**
 * Logger that logs message to [android.util.Log] with a specific tag.
 *
 * @param tag Tag to use for each log entry
 * @param predicate Transformer for making a determination if the entry should be logged, return true to log an entry and false to skip it from logging.
 */
class TagLogger(
    private val tag: String,
    private val predicate: Transformer<Int, Boolean> = { true }
) {

    /**
     * Determine if a message with the given [level] would get logged.
     * @param level log level
     * @return true if a message should be logged, false otherwise
     */
    fun isLoggable(level: Int): Boolean {
        // Uses the same predicate as log, so isLoggable is true exactly when log would write.
        return predicate(level)
    }

    /**
     * Send a message
     * @param level log level
     * @param message The message you would like logged
     * @param throwable Optional throwable whose stack trace is logged after the message
     */
    fun log(level: Int, message: String, throwable: Throwable?) {
        if (predicate(level)) {
            // The tag is read once so the message and its stack trace share it.
            val logTag = logTag()
            Log.println(level, logTag, message)
            // The stack trace is a separate entry with the same level and tag. A null throwable
            // adds nothing.
            throwable?.let { Log.println(level, logTag, Log.getStackTraceString(it)) }
        }
    }

    /**
     * Returns the tag used for each log entry.
     */
    fun logTag(): String = tag

    companion object
}
