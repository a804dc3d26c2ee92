/*
 * Abstracts where UUIDs come from: callers call next() for each one.
 */
package unnamed

import java.util.UUID

internal interface IdGenerator {
    fun next(): UUID
}
