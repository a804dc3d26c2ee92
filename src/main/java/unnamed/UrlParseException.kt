/*
 * An IllegalStateException naming the unparsable URL and keeping its cause.
 */
package unnamed

internal class UrlParseException(
    urlString: String,
    cause: Throwable
) : IllegalStateException("Fail to parse url: $urlString", cause)
