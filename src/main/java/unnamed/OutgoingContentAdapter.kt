/*
 * Declares one conversion that takes a request with its response status, headers, body channel,
 * outgoing content and coroutine context, and returns an untyped result that may be null.
 */
package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel as ByteContent

interface OutgoingContentAdapter {

    fun adapt(
        data: HttpRequestData,
        status: HttpStatusCode,
        headers: Headers,
        responseBody: ByteContent,
        outgoingContent: OutgoingContent,
        callContext: CoroutineContext
    ): Any?
}
