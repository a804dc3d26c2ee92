/*
 * Reads the response body fully into bytes and wraps them in an HttpClientCall2. A call already of
 * that type is returned unchanged, so the body is not read twice.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray

public suspend fun HttpClientCall.bufferResponse(): HttpClientCall {
    if (this is HttpClientCall2) {
        return this
    }

    val bufferedData = response.b().readRemaining().readByteArray()

    return HttpClientCall2(
        client = client,
        request = this.request,
        response = response,
        responseBody = bufferedData,
    )
}
