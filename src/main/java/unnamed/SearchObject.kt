/*
 * Serializable singleton search destination: every instance compares equal, hashes to one fixed
 * value and prints as Search.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.featuresearch.api.Search")
object SearchObject {
    override fun equals(other: Any?): Boolean = other is SearchObject

    override fun hashCode(): Int = -784772048

    override fun toString(): String = "Search"
}
