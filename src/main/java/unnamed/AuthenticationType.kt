/*
 * Wraps an integer so that two instances are equal, and hash alike, exactly when their integers
 * match. typeMap keeps its entries in insertion order, with key 2 first.
 */
package unnamed

import java.util.Objects

class AuthenticationType(val authenticationType: Int)  {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AuthenticationType) return false

        return (authenticationType == other.authenticationType)
    }

    override fun hashCode(): Int = Objects.hash(authenticationType)

    companion object {
        val typeMap: LinkedHashMap<Int, Int> = linkedMapOf(2 to 2, 1 to 1)
    }
}
