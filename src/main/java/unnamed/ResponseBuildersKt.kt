/*
 * Builds ResponseData for a call context, stamping the current time, HTTP/1.1 and the holder's
 * callContext.
 */
package unnamed

import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.core.toByteArray
import io.ktor.http.HttpProtocolVersion
import io.ktor.utils.io.ByteReadChannel as ByteContent

private val EMPTY_BYTES = ByteArray(0)

fun CallContextHolder.buildResponse(
    content: ByteContent,
    status: HttpStatusCode,
    headers: Headers
) = ResponseData(status, GMTDate(), headers, HttpProtocolVersion.HTTP_1_1, content, callContext)

/**
 * Encodes the text as UTF-8 bytes and wraps them in a read channel before delegating to
 * buildResponse.
 */
fun CallContextHolder.buildTextResponse(
    content: String,
    status: HttpStatusCode,
    headers: Headers
) = buildResponse(content.toByteArray(Charsets.UTF_8).bytesToByteReadChannel(), status, headers)
