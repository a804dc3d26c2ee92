/*
 * An immutable description of an outgoing HTTP request, whose engine capabilities are read from
 * its attributes.
 */
package unnamed

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.http.Headers
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlinx.coroutines.Job

class HttpRequestData(
    val url: Url,
    val method: HttpMethod,
    val headers: Headers,
    val body: OutgoingContent,
    val executionContext: Job,
    val attributes: Attributes
) {
    /**
     * Property of type [Set] with all [HttpClientEngineCapability] that used to execute call.
     */
    val capabilities: Set<HttpClientEngineCapability<*>> =
        attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.keys ?: emptySet()

    /**
     * Looks up one capability in the engine capabilities map on every call. It returns null when
     * the map or the key is missing, and the result is cast to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCapability(key: HttpClientEngineCapability<T>): T? {
        return attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.get(key) as T?
    }

    /**
     * Only url and method are shown, so headers and body stay out of the string.
     */
    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
