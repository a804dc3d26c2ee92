/*
 * Session listener that ignores every session start; any two instances are equal, hence the
 * constant hash.
 */
package unnamed

class NoopSessionListener : SessionListener {
    override fun equals(other: Any?): Boolean {
        return other != null && other is NoopSessionListener
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun onSessionStarted(sessionId: String, isDiscarded: Boolean) {
        // Noop
    }
}
