/*
 * Mock engine handler that gives every request, whatever its method or path, the same HTTP 200
 * response. The body is JSON with two highlights and a url field, and the JSON content type lets
 * content negotiation decode it.
 */
package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import io.ktor.client.engine.mock.MockRequestHandleScope
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData

suspend fun NimblMockResponseLambda(call: MockRequestHandleScope, request: HttpRequestData): HttpResponseData {
    return call.respond(
        content = """
{
  "highlights": [
    {
      "type": "INCREASE_VALUE",
      "text": "+ 3 800 000 kr"
    },
    {
      "type": "INCREASE_SPACE",
      "text": "+ 40-70 m²"
    }
  ],
  "url": "https://www.listings.test/nimbl"
}
""",
        status = HttpStatusCode.OK,
        headers = headersOf(
            "Content-Type",
            "application/json",
        ),
    )
}
