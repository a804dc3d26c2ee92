/*
 * Contract for sending a batch of requests to one URI with one HTTP method, returning upload
 * results.
 */
package unnamed

import android.net.Uri
import com.snowplowanalytics.snowplow.network.Request

interface RequestSender {
    fun sendRequests(requests: List<Request>): List<UploadResult>

    val httpMethod : HttpMethod
    val uri: Uri
}
