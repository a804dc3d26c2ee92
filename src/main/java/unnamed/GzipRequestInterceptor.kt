/*
 * An OkHttp interceptor that gzip-compresses outgoing request bodies while OkHttp writes them to
 * the network. Requests with no body, an existing Content-Encoding header or a multipart body pass
 * through unchanged.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.GzipSink
import okio.BufferedSink as BufferSink2

internal class GzipRequestInterceptor(private val logger: InternalLogger) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val originalBody = request.body()
        // Skipping requests that already carry Content-Encoding prevents a body from being encoded
        // twice.
        if (
            originalBody != null &&
            request.header(DD_CONTENT_ENCODING_HEADER_NAME) == null &&
            originalBody !is MultipartBody // multipart bodies are sent uncompressed
        ) {
            try {
                request = request.newBuilder()
                    .o(
                        DD_CONTENT_ENCODING_HEADER_NAME,
                        DD_GZIP_TYPE
                    )
                    .method(
                        request.method(),
                        gzipBody(originalBody)
                    )
                    .build()
            } catch (e: Exception) {
                // If building the compressed request throws, request keeps its original value, so
                // the uncompressed request is still sent after the warning.
                logger.log(
                    InternalLogger.Level.WARN,
                    listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                    { "Unable to gzip request body" },
                    e
                )
            }
            return chain.proceed(request)
        } else {
            return chain.proceed(request)
        }
    }

    private fun gzipBody(body: RequestBody): RequestBody {
        return GzipRequestBody(body)
    }

    private class GzipRequestBody(private val body: RequestBody) : RequestBody() {

        override fun contentType(): MediaType? {
            return body.contentType()
        }

        override fun contentLength(): Long {
            // -1 marks the length as unknown, because the compressed size only exists after
            // writing.
            return -1
        }

        override fun writeTo(sink: BufferSink2) {
            val gzipSink = bufferSink(
                GzipSink(sink)
            )
            body.writeTo(gzipSink)
            // GzipSink writes its trailer only when closed, so this close is what ends the gzip
            // stream.
            gzipSink.close()
        }
    }

    companion object {
        private const val DD_CONTENT_ENCODING_HEADER_NAME = "Content-Encoding"
        private const val DD_GZIP_TYPE = "gzip"
    }
}
