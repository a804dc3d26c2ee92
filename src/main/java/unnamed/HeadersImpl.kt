/*
 * Implements Ktor Headers over a name-to-values map with case-insensitive names.
 */
package unnamed

import io.ktor.http.Headers
import io.ktor.util.StringValuesImpl

internal class HeadersImpl(values: Map<String, List<String>>) :
    StringValuesImpl(true, values),
    Headers {
    override fun toString(): String = "Headers ${entries()}"
}
