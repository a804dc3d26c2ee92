/*
 * Carries a response's status code, headers and optional body with the message.
 */
package unnamed
import okhttp3.ResponseBody

class HttpResponseException(
    val statusCode: Int,
    val headers: List<HttpHeader>,
    val body: ResponseBody?,
    message: String,
    cause: Throwable? = null
) : BaseRuntimeException(message, cause)
