package unnamed

/**
 * Receives the details of sessions that may be logged.
 */
interface SessionLogger {
    /**
     * Called with the details of a session that may be logged.
     *
     * @param sessionDetails the session details.
     */
    fun mayLogSession(sessionDetails: com.google.firebase.sessions.m)
}
