/*
 * Declares a store of event payloads that are added, read in capped batches, removed by id, and
 * trimmed by size and age.
 */
package unnamed

import kotlin.time.Duration

interface EventQueue {
    fun add(payload: EventPayload)

    fun getEmittableEvents(queryLimit: Int): List<EmittableEvent>

    fun removeEvents(ids: List<Long>): Boolean

    fun removeOldEvents(maxSize: Long, maxAge: Duration)

    fun size(): Long
}
