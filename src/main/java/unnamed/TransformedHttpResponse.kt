/*
 * Presents an existing response with its body replaced: content comes from running transform on
 * the original response, status, version and timing are read from that response, and call and
 * headers are supplied separately.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel as ByteContent

internal class TransformedHttpResponse(
    override val call: HttpClientCall,
    private val origin: AbstractHttpResponse,
    private val transform: Transformer<AbstractHttpResponse, ByteContent>,
    override val headers: Headers,
) : AbstractHttpResponse() {

    /**
     * Every read of content calls transform on origin again.
     */
    override val content: ByteContent
        get() = transform(origin)

    override val status: HttpStatusCode
        get() = origin.status
    override val version: ResponseHeaders
        get() = origin.version
    override val requestTime: GmtDate
        get() = origin.requestTime
    override val responseTime: GmtDate
        get() = origin.responseTime

    /**
     * Taken once at construction, whereas the origin values above are read on each access.
     */
    override val coroutineContext: CoroutineContext = origin.coroutineContext
}
