/*
 * Fetches the vendor list through the REST client, passing the headers through, using a URL made
 * of the resolver's base URL plus the fixed gvl/v3/en.json path.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

internal class VendorListRepository(
    private val restClient: HttpClient2,
    private val networkResolver: NetworkResolver
) : HttpTransport {
    override suspend fun fetchResponse(headers: Map<String, String>): HttpResponse {
        return restClient.getSync2(buildGvlUrl(), headers)
    }

    fun buildGvlUrl(): String {
        return "${networkResolver.baseUrl()}/gvl/v3/en.json"
    }
}
