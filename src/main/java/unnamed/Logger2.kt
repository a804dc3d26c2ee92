package unnamed

import timber.log.Timber

/**
 * The app's logger, written from its callers: it logs through Timber (whose trees
 * core.logger.Logger plants) under the "TorlenorLogger" tag, or "TorlenorLogger:tag" with a custom
 * tag. Debug, info and warning lines are written only after setEnabled(true); errors and non-fatals
 * always are.
 */
object Logger2 {
    private const val TAG = "TorlenorLogger"

    private var enabled = false

    /** The same logger, for callers that ask for its instance. */
    val instance: Logger2
        get() = this

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun d(exception: Throwable) {
        if (enabled) Timber.tag(TAG).d(exception)
    }

    fun i(message: String) {
        if (enabled) Timber.tag(TAG).i(message)
    }

    fun info(message: String) = i(message)

    fun debug(tag: String, message: String) {
        if (enabled) Timber.tag("$TAG:$tag").d(message)
    }

    fun log(message: String) {
        if (enabled) Timber.tag(TAG).d(message)
    }

    fun log(tag: String, message: String) = debug(tag, message)

    fun log(throwable: Throwable) = d(throwable)

    fun logMessage(message: String) = log(message)

    fun logThrowable(throwable: Throwable) = d(throwable)

    fun logException(throwable: Throwable) = error(throwable)

    fun v(tag: String, message: String) {
        if (enabled) Timber.tag("$TAG:$tag").v(message)
    }

    fun warn(message: String) {
        if (enabled) Timber.tag(TAG).w(message)
    }

    fun warn(tag: String, message: String) {
        if (enabled) Timber.tag("$TAG:$tag").w(message)
    }

    fun warn(message: String, throwable: Throwable) {
        if (enabled) Timber.tag(TAG).w(throwable, message)
    }

    fun error(throwable: Throwable) {
        Timber.tag(TAG).e(throwable)
    }

    fun error(tag: String, message: String) {
        Timber.tag("$TAG:$tag").e(message)
    }

    fun error(message: String, throwable: Throwable?) {
        Timber.tag(TAG).e(throwable, message)
    }

    fun logError(throwable: Throwable) = error(throwable)

    /** Records a non-fatal error under a custom tag. */
    fun c(tag: String, throwable: Throwable) {
        Timber.tag("$TAG:$tag").e(throwable)
    }

    fun recordNonFatal(throwable: Throwable) = error(throwable)
}
