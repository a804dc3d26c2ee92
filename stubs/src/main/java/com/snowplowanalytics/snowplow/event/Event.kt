// Stand-in for the Snowplow Android tracker (v2+ API, com.snowplowanalytics.snowplow), written for this app because the registry serves only the old 1.x tracker. It records events and sends nothing.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/** An event with the context entities attached to it. */
abstract class Event {
    val entities: MutableList<SelfDescribingJson> = mutableListOf()

    /** Adds entities (contexts) to the event. */
    open fun entities(entities: List<SelfDescribingJson>): Event {
        this.entities.addAll(entities)
        return this
    }

    /** The event's own data, as it would be sent. */
    abstract val payload: Map<String, Any?>

    override fun toString(): String = "${javaClass.simpleName}(payload=$payload, entities=$entities)"
}
