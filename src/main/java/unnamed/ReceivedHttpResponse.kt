/*
 * Ktor HTTP response whose body is a byte array held in memory. Version, status, headers, times
 * and coroutine context are copied from another response when it is built.
 */
package unnamed

import io.ktor.http.HttpStatusCode
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel as ByteContent

public class ReceivedHttpResponse(
    override val call: HttpClientCall2,
    private val body: ByteArray,
    origin: AbstractHttpResponse
) : AbstractHttpResponse() {
    override val version2: io.ktor.http.b = origin.version2
    override val status: HttpStatusCode = origin.status
    override val headers: ResponseHeaders = origin.headers
    override val requestTime: GmtDate = origin.requestTime
    override val responseTime: GmtDate = origin.responseTime
    override val coroutineContext: CoroutineContext = origin.coroutineContext

    /**
     * Each access calls bytesToByteReadChannel on body again, instead of keeping one channel.
     */
    override val content: ByteContent
        get() = body.bytesToByteReadChannel()
}
