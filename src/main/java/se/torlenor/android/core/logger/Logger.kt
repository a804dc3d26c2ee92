package se.torlenor.android.core.logger

import timber.log.Timber

/**
 * Proxy in front of various logging services, for now only supports Timber
 */
object Logger {

    /**
     * set up the right logging tree for the right environment
     */
    fun setup(debugMode: Boolean) {
        // Each call plants another tree, so calling setup twice duplicates every log line.
        if (debugMode) {
            Timber.plant(Timber.DebugTree())
            // This is logged after planting so the new DebugTree receives it.
            d("Timber DebugTree is initialized.")
        } else {
            // Release builds log only through TimberCrashlyticsTree.
            Timber.plant(TimberCrashlyticsTree())
        }
    }

    /**
     * DEBUG
     */
    fun d(message: String) {
        Timber.tag("TorlenorLogger").d(message)
    }

    /**
     * DEBUG
     * with custom tag
     */
    fun d(tag: String, message: String) {
        // Custom tags are prefixed, so tag "Net" becomes "TorlenorLogger:Net". All output can then
        // be filtered by one prefix.
        Timber.tag("TorlenorLogger:$tag").d(message)
    }

    /**
     * ERROR
     */
    fun e(throwable: Throwable) {
        Timber.tag("TorlenorLogger").e(throwable)
    }

    /**
     * ERROR
     * fun with custom tag
     */
    fun e(tag: String, throwable: Throwable) {
        Timber.tag("TorlenorLogger:$tag").e(throwable)
    }

    /**
     * INFO
     */
    fun i(message: String) {
        Timber.tag("TorlenorLogger").i(message)
    }

    /**
     * INFO
     * fun with custom tag
     */
    fun i(tag: String, message: String) {
        Timber.tag("TorlenorLogger:$tag").i(message)
    }

    /**
     * WARN
     */
    fun w(message: String) {
        Timber.tag("TorlenorLogger").w(message)
    }

    /**
     * WARN
     * fun with custom tag
     */
    fun w(tag: String, message: String) {
        Timber.tag("TorlenorLogger:$tag").w(message)
    }
}
