/*
 * Abstracts HTTP calls: a blocking get that returns the response, a callback get that returns a
 * DisconnectHandler and declares URL and protocol exceptions, and a post that returns a String.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse
import java.net.MalformedURLException
import java.net.ProtocolException

interface HttpClient {
    public fun get(url: String, headers: Map<String, String>): HttpResponse
    @Throws(MalformedURLException::class, ProtocolException::class)
    public fun get(url: String, headers: Map<String, String>, onSuccess: (HttpResponse) -> Unit, onError: (Throwable) -> Unit): DisconnectHandler
    fun post(url: String, headers: Map<String, String>, bodyData: String): String
}
