/*
 * Declares a tracker with a namespace and a Snowplow subject that sends events and may return no
 * event id.
 */
package unnamed

import com.snowplowanalytics.snowplow.controller.SubjectController
import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

interface EventTracker3 {
    val namespace: String

    val subject: SubjectController

    fun track(event: Event): UUID?
}
