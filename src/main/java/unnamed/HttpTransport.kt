/*
 * Declares one suspending call that takes a header map and yields an HttpResponse.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

interface HttpTransport {
    suspend fun fetchResponse(headers: Map<String, String>): HttpResponse
}
