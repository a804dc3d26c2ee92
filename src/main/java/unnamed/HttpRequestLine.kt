/*
 * Holds a parsed HTTP request line (method, URI and version) on top of the shared headers and
 * character buffer of its base class.
 */
package unnamed

import io.ktor.http.cio.HttpHeadersMap
import io.ktor.http.cio.internals.CharArrayBuilder

internal class HttpRequestLine(
    val method: HttpMethod,
    val uri: CharSequence,
    val version: CharSequence,
    headers: HttpHeadersMap,
    builder: CharArrayBuilder
) : HttpRequestLineBase(headers, builder)
