/*
 * Serializable singleton stored under an explicit serial name, so its encoded type tag does not
 * depend on this Kotlin class name. Its equality, hash and string form are fixed.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.explore.api.UpcomingShowings")
object UpcomingShowings2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpcomingShowings2) return false
        return true
    }

    override fun hashCode(): Int {
        return -229666115
    }

    override fun toString(): String = "UpcomingShowings"
}
