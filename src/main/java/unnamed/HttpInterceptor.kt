/*
 * Intercepts a request through the executor chain; dispose defaults to doing nothing.
 */
package unnamed

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse

interface HttpInterceptor {
  suspend fun intercept(request: HttpRequest, chain: HttpExecutor): HttpResponse

  fun dispose() {
    // no-op
  }
}
