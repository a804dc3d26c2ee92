/*
 * Runs a request through a list of interceptors. Each link calls the interceptor at its index and
 * hands it a new link for index + 1, so an interceptor continues the chain by calling execute on
 * the link it receives.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest

internal class InterceptorChainImpl constructor(
  private val interceptors: List<RequestInterceptor>,
  private val index: Int
) : ApolloRequestExecutor2 {
  override fun <D : com.apollographql.apollo.api.Operation.Data> execute(request: ApolloRequest<D>): ResponseStream<com.apollographql.apollo.api.ApolloResponse<D>> {
    // Going past the last interceptor fails this check with IllegalStateException, so the last
    // interceptor has to answer without calling onward.
    check(index < interceptors.size)
    val interceptor = interceptors.get(index)
    return interceptor.intercept(request, InterceptorChainImpl(interceptors, index + 1))
  }
}
