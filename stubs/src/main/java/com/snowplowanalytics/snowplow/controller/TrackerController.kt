// Stand-in for the Snowplow Android tracker (v2+ API, com.snowplowanalytics.snowplow), written for this app because the registry serves only the old 1.x tracker. It records events and sends nothing.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

/** A tracker: it records each event with an id and the current user, and sends nothing. */
class TrackerController internal constructor(
    val namespace: String,
    val network: NetworkConfiguration,
    val configuration: TrackerConfiguration?,
) {
    /** An event as the tracker took it. */
    class TrackedEvent(val id: UUID, val event: Event, val userId: String?)

    private val subject = SubjectController()

    fun getSubject(): SubjectController = subject

    private val tracked = mutableListOf<TrackedEvent>()

    val trackedEvents: List<TrackedEvent>
        get() = synchronized(tracked) { tracked.toList() }

    /** Records the event and gives back its id. */
    fun track(event: Event): UUID {
        val id = UUID.randomUUID()
        synchronized(tracked) { tracked.add(TrackedEvent(id, event, subject.getUserId())) }
        return id
    }
}
