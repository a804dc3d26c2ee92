/*
 * Implements IdGenerator by returning a fresh random UUID on each call.
 */
package unnamed

import java.util.UUID

object RandomUuidGenerator : IdGenerator {
    override fun next(): UUID = UUID.randomUUID()
}
