/*
 * Ktor Parameters holding a single name; toString prints its entries after the word Parameters.
 */
package unnamed

import io.ktor.http.Parameters

class QueryParameters(name: String, values: List<String>) : SingleNameStringValues(true, name, values), Parameters {
    override fun toString(): String {
        return "Parameters ${entries()}"
    }

}
