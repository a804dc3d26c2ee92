/*
 * Ktor Headers implementation with no entries: every lookup yields null or an empty set, and names
 * count as case-insensitive.
 */
package unnamed

import io.ktor.http.Headers

object EmptyHeaders : Headers {
    override fun getAll(name: String): List<String>? = null
    override fun names(): Set<String> = setOf()
    override fun toString(): String = "Headers ${entries()}"
    override fun entries(): Set<Map.Entry<String, List<String>>> = setOf()
    override fun isEmpty(): Boolean = true

    override val caseInsensitiveName: Boolean
        get() = true
}
