/*
 * Creates each new session from a fresh id, the previous session if there is one, and the current
 * timestamp.
 */
package unnamed

import com.google.firebase.sessions.m
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Generates new sessions, which requires a new session Id and
 * other information, such as the session index.
 */
@Singleton
class SessionCreator @Inject constructor(
    val timeProvider: SessionsProvider,
    val uuidGenerator: IdGenerator
) {

    fun createSession(currentSession: m?): m {
        val sessionId = generateSessionId()
        val otherSessionId = currentSession?.a() ?: sessionId
        // Without a previous session the index is 0 and the second value repeats the new id;
        // otherwise the index is c() plus 1, so 3 becomes 4.
        val sessionIndex = if (currentSession != null) currentSession.c() + 1 else 0
        val timeInfo = timeProvider.currentTime().timestamp()
        return m(
            sessionId,
            otherSessionId,
            sessionIndex,
            timeInfo,
        )
    }

    fun generateSessionId(): String {
        val uuid = uuidGenerator.next()
        return uuid.toString().replace("-", "").lowercase(Locale.ROOT)
    }
}
