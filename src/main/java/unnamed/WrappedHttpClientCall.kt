/*
 * Rebuilds an HTTP client call on top of another call. It wraps the original request and replaces
 * the response with one whose content comes from the given transformer and whose headers are the
 * given headers.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel as ByteContent

internal class WrappedHttpClientCall(
    client: HttpClient,
    originCall: HttpClientCall,
    responseContent: Transformer<AbstractHttpResponse, ByteContent>,
    responseHeaders: Headers,
) : HttpClientCall(client) {
    init {
        request = HttpRequestWrapper(this, originCall.request)
        response = TransformedHttpResponse(this, originCall.response, responseContent, responseHeaders)
    }
}
