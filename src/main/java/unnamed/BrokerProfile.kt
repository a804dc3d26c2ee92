/*
 * A serializable broker profile identifier, written under a fixed serial name, whose equality,
 * hash code and string form depend only on id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.featurebroker.api.BrokerProfile")
data class BrokerProfile(val id: String) {

    /**
     * Two profiles are equal exactly when their id strings are equal, which matches hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BrokerProfile) {
            return false
        }

        if (id != other.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }

    override fun toString(): String = "BrokerProfile(" +
            "id=$id" +
            ")"
}
