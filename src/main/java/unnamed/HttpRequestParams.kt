package unnamed

import io.customer.base.internal.InternalCustomerIOApi

/**
 * Struct for parameters for HTTP request.
 */
@InternalCustomerIOApi
data class HttpRequestParams(
    val path: String,
    val headers: Map<String, String>,
    val body: String?
)
