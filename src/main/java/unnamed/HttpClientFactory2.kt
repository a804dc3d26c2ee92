/*
 * Builds a Usercentrics AndroidHttpClient from the given timeout in milliseconds and dispatcher,
 * and returns it as HttpClient.
 */
package unnamed

import com.usercentrics.sdk.services.api.http.AndroidHttpClient
import com.usercentrics.sdk.v2.async.dispatcher.Dispatcher

class HttpClientFactory {
    fun createHttpClient(
        timeoutMillis: Long,
        dispatcher: Dispatcher,
    ): HttpClient = AndroidHttpClient(
        timeoutMillis = timeoutMillis,
        dispatcher,
    )
}
