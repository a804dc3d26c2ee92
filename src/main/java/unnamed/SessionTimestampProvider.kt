package unnamed

import com.google.firebase.sessions.n

/**
 * Provides a value created from the current system time in milliseconds.
 */
object SessionTimestampProvider : SessionsProvider {
    /**
     * A new value is built on every read, so two reads may carry different times.
     */
    override val sessions: n
        get() = n(System.currentTimeMillis())
}
