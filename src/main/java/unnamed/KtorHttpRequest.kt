/*
 * Wraps an HttpClientCall and its HttpRequestData as a Ktor HttpRequest. Method, url, body,
 * headers and attributes are read from data once, when the object is built.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext
import io.ktor.client.request.HttpRequest

/**
 * Implementation of the [HttpRequest] built from a call and its request data.
 */
public open class KtorHttpRequest(
    override val call: HttpClientCall,
    data: HttpRequestData
) : HttpRequest {
    /**
     * This is a getter, not a stored value, so every access reads the call's coroutineContext
     * again.
     */
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext

    override val method: HttpMethod = data.method
    override val url: Url = data.url

    override val content: OutgoingContent = data.body
    override val headers: Headers = data.headers
    override val attributes: Attributes = data.attributes
}
