/*
 * Requester that fetches the ACP JSON with caller-supplied headers, rebuilding the URL from the
 * resolver's base URL on every request.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

internal class UsercentricsAcpSource(
    private val restClient: HttpClient2,
    private val networkResolver: NetworkResolver
) : HttpRequester {
    private val acpUrl: String
        get() = "${networkResolver.getBaseUrl()}/tcfac/acp.json"

    override suspend fun request(headers: Map<String, String>): HttpResponse =
        restClient.getSync2(acpUrl, headers)
}
