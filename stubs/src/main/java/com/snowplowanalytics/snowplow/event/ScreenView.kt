// Stand-in for the Snowplow Android tracker (v2+ API, com.snowplowanalytics.snowplow), written for this app because the registry serves only the old 1.x tracker. It records events and sends nothing.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.UUID

/** A screen view, identified by a name and a random id. */
class ScreenView @JvmOverloads constructor(
    val name: String,
    val screenId: UUID = UUID.randomUUID(),
) : Event() {

    override fun entities(entities: List<SelfDescribingJson>): ScreenView {
        super.entities(entities)
        return this
    }

    override val payload: Map<String, Any?>
        get() = mapOf("name" to name, "id" to screenId.toString())

    /** Builds a screen view from a name and its contexts. */
    class Builder internal constructor() {
        private var name: String? = null
        private val contexts = mutableListOf<SelfDescribingJson>()

        fun name(name: String): Builder = apply { this.name = name }

        fun contexts(contexts: List<SelfDescribingJson>): Builder = apply { this.contexts.addAll(contexts) }

        fun build(): ScreenView {
            val name = requireNotNull(name) { "name is required" }
            return ScreenView(name).entities(contexts)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
