/*
 * Runs HTTP interceptors in list order: each execute hands the request to the interceptor at
 * index, along with a new chain pointing at index plus one. The check throws once index reaches
 * the list size, so the last interceptor cannot proceed further down the chain.
 */
package unnamed

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse

private class InterceptorChain(
    private val interceptors: List<HttpInterceptor>,
    private val index: Int,
) : HttpRequestChain {
    override suspend fun execute(request: HttpRequest): HttpResponse {
      check(index < interceptors.size)
      return interceptors[index].intercept(request, InterceptorChain(interceptors, index + 1))
    }
  }
