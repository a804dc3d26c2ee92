/*
 * A Ktor Parameters that is always empty: lookups return null and names and entries are empty
 * sets.
 */
package unnamed

import io.ktor.http.Parameters

internal object EmptyParameters : Parameters {
    override val caseInsensitiveName: Boolean get() = true

    override fun getAll(name: String): List<String>? = null
    override fun names(): Set<String> = emptySet()
    override fun entries(): Set<Map.Entry<String, List<String>>> = emptySet()
    override fun isEmpty(): Boolean = true

    override fun toString(): String = "Parameters ${entries()}"
    /**
     * Equal to any Parameters that reports itself empty, whatever its implementation.
     */
    override fun equals(other: Any?): Boolean = other is Parameters && other.isEmpty()
}
