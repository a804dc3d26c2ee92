/*
 * Wraps a single service value as card content and compares instances by that service alone.
 */
package unnamed

import com.usercentrics.sdk.models.settings.b

class PredefinedUISingleServiceCardContent

(
    val service: b
) : PredefinedUICardContentBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and every object of a different runtime class.
        if (javaClass != other?.javaClass) return false

        other as PredefinedUISingleServiceCardContent

        return service == other.service
    }

    override fun hashCode(): Int {
        return service.hashCode()
    }

    override fun toString(): String {
        return "PredefinedUISingleServiceCardContent(service=$service)"
    }
}
