/*
 * Wraps an HttpRequest so that it can be tied to a different HttpClientCall. The call property
 * returns the call passed in. Headers, attributes, content, coroutine context, method and url are
 * all taken from origin.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

/**
 * Request that forwards everything to [origin] but reports [call] as its call.
 */
public class HttpRequestWrapper(
    override val call: HttpClientCall,
    private val origin: HttpRequest,
) : HttpRequest {
    /**
     * Each getter reads origin when it is accessed and nothing is cached here, so a value always
     * matches what origin returns at that moment.
     */
    override val headers: Headers
        get() = origin.headers

    override val attributes: Attributes
        get() = origin.attributes

    override val content: OutgoingContent
        get() = origin.content

    override val coroutineContext: CoroutineContext
        get() = origin.coroutineContext

    override val method: HttpMethod
        get() = origin.method

    override val url: Url
        get() = origin.url
}
