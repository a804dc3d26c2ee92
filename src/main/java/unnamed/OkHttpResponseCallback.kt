/*
 * Bridges OkHttp's asynchronous callback to a suspended coroutine. A response resumes the
 * continuation, and an IOException resumes it with the exception mapped for this request.
 */
package unnamed

import io.ktor.client.engine.okhttp.mapOkHttpException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Response
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Callback

internal class OkHttpResponseCallback(
    private val requestData: HttpRequestData,
    private val continuation: CancellableContinuation<Response>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled continuation is not resumed, so the failure is dropped.
        if (continuation.isCancelled) return
        continuation.resumeWithException(mapOkHttpException(requestData, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // If the call was cancelled, the response is dropped and the continuation is not resumed.
        if (call.isCanceled()) return
        continuation.resume(response)
    }
}
