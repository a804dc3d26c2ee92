package unnamed

import kotlin.time.Duration

/**
 * Settings that configure sessions.
 */
internal interface SessionSettings2 {

    /**
     * Timeout after which a session restarts, if set.
     */
    val sessionRestartTimeout: Duration?

    /**
     * The sampling rate, if set.
     */
    val samplingRate: Double?

    /**
     * Whether sessions are enabled, if set.
     */
    val sessionEnabled: Boolean?

    /**
     * Updates the session settings; does nothing by default.
     */
    suspend fun updateSettings() { }
}
