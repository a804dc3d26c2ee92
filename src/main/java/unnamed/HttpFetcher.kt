/*
 * Contract for a suspending fetch of an id with request headers.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

interface HttpFetcher {
    suspend fun fetch(
        id: String,
        headers: Map<String, String>
    ): HttpResponse
}
