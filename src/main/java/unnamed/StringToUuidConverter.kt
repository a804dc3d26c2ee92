/*
 * Parses a string into a UUID and returns null when the format is invalid.
 */
package unnamed

import java.util.UUID

class StringToUuidConverter : Converter<String, UUID> {
    override fun convert(model: String): UUID? {
        return try {
            UUID.fromString(model)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
