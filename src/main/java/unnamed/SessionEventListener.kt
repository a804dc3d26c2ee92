/*
 * Callback contract for receiving Firebase SessionEvent values through onSessionEvent.
 */
package unnamed

import com.google.firebase.sessions.SessionEvent

interface SessionEventListener {
    fun onSessionEvent(sessionEvent: SessionEvent)
}
