package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.http.HttpProtocolVersion
import io.ktor.utils.io.ByteReadChannel as ByteContent

/**
 * A base class for a client http response.
 */
abstract class AbstractHttpResponse : HttpMessage, HasCoroutineContext {
    /**
     * Http status code and description.
     */
    abstract val status: HttpStatusCode

    /**
     * The instant at which the request resulting in this response was initiated.
     */
    abstract val requestTime: GmtDate

    /**
     * The instant at which this response was received.
     */
    abstract val responseTime: GmtDate

    /**
     * The protocol version used to receive this response.
     */
    abstract val version: HttpProtocolVersion

    /**
     * Channel for receiving the body content.
     */
    abstract val content: ByteContent

    /**
     * The call this response belongs to.
     */
    abstract val call: HttpClientCall

    /**
     * Reads the URL through the request of this response's call, and the status prints as its
     * value and description, for example "HttpResponse[<url>, 200 OK]".
     */
    override fun toString(): String = "HttpResponse[${request.url}, $status]"
}
