/*
 * A response counts as JSON when it lacks a body or content type, or has type application with a
 * subtype containing json.
 */
package unnamed

import okhttp3.Response

fun isJsonResponse(response: Response): Boolean = response.hasJsonContentType()

fun Response.hasJsonContentType(): Boolean {
    val mediaType = body?.contentType() ?: return true
    return mediaType.type == "application" && mediaType.subtype.contains("json")
}
