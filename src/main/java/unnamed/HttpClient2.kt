/*
 * Contract for HTTP GET and POST in callback, blocking and suspending forms.
 */
package unnamed

import com.usercentrics.sdk.domain.api.http.HttpResponse

internal interface HttpClient2 {

    /**
     * Callback form: the outcome goes to onSuccess with the response, or to onError with the
     * failure.
     */
    fun get(url: String, headers: Map<String, String>, onSuccess: Transformer<HttpResponse, UnitSingleton>, onError: Transformer<Throwable, UnitSingleton>)

    /**
     * POST callbacks receive a String, not an HttpResponse.
     */
    fun post(url: String, bodyData: String, headers: Map<String, String>, onSuccess: Transformer<String, UnitSingleton>, onError: Transformer<Throwable, UnitSingleton>)

    fun getSync(url: String, headers: Map<String, String>): HttpResponse

    fun postSync(url: String, bodyData: String, headers: Map<String, String>): String

    suspend fun getSync2(url: String, headers: Map<String, String>): HttpResponse
}
