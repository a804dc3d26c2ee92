package unnamed

import java.util.UUID

interface EventTracker3 {
    val namespace: String

    val subject: EventSubject

    /**
     * Returns a UUID, or null when tracking yields none.
     */
    fun track(event: Event): UUID?
}
