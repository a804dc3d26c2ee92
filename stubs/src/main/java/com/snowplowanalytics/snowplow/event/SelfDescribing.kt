// Stand-in for the Snowplow Android tracker (v2+ API, com.snowplowanalytics.snowplow), written for this app because the registry serves only the old 1.x tracker. It records events and sends nothing.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/** A custom event whose data is a self-describing JSON. */
class SelfDescribing(val eventData: SelfDescribingJson) : Event() {

    override fun entities(entities: List<SelfDescribingJson>): SelfDescribing {
        super.entities(entities)
        return this
    }

    override val payload: Map<String, Any?>
        get() = eventData.map

    /** Builds the event from its data and its contexts. */
    class Builder internal constructor() {
        private var eventData: SelfDescribingJson? = null
        private val contexts = mutableListOf<SelfDescribingJson>()

        fun eventData(eventData: SelfDescribingJson): Builder = apply { this.eventData = eventData }

        fun contexts(contexts: List<SelfDescribingJson>): Builder = apply { this.contexts.addAll(contexts) }

        fun build(): SelfDescribing {
            val data = requireNotNull(eventData) { "eventData is required" }
            return SelfDescribing(data).entities(contexts)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
