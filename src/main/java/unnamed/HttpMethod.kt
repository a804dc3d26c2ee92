/*
 * Lists nine HTTP request methods as an enum visible only inside this module.
 */
package unnamed

internal enum class HttpMethod {
    POST,
    GET,
    HEAD,
    PUT,
    DELETE,
    PATCH,
    TRACE,
    OPTIONS,
    CONNECT
}
