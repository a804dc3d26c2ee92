package unnamed

import io.ktor.http.cio.HttpHeadersMap
import io.ktor.http.cio.internals.CharArrayBuilder

/**
 * An HTTP status line (version, status code and status text) together with its headers.
 */
public class HttpStatusLineHeader(
    public val version: CharSequence,
    public val status: Int,
    public val statusText: CharSequence,
    headers: HttpHeadersMap,
    builder: CharArrayBuilder
) : HttpRequestLineBase(headers, builder)
