/*
 * An IOException carrying an HTTP response's code, message, optional body and headers. Its message
 * shows "No response" when the body is null.
 */
package unnamed

import java.io.IOException

public class HttpException(
    public val responseCode: Int,
    public val responseMessage: String,
    public val responseBody: String?,
    public val responseHeaders: Map<String, List<String>>
) : IOException("HTTP $responseCode: $responseMessage. Response: ${responseBody ?: "No response"}") {

    /**
     * Covers 400 through 499 inclusive, so 404 gives true and 500 gives false.
     */
    public val isClientError: Boolean get() = responseCode in 400..499
}
