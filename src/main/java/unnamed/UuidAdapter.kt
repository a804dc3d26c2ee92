/*
 * Serializes a UUID to its standard hyphenated hex string through toString.
 */
package unnamed

import java.util.UUID

class UuidAdapter : Serializer2<UUID> {
    override fun serialize(model: UUID): String = model.toString()
}
