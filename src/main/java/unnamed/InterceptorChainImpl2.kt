/*
 * Runs a request down a list of interceptors: execute hands the request to the interceptor at
 * index, together with a new chain at index + 1 that it can call for the rest.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow

/**
 * An [ApolloRequestExecutor2] that chains interceptors in the order they are given.
 */
public class InterceptorChainImpl2(
    private val interceptors: List<RequestInterceptor>,
    private val index: Int,
) : ApolloRequestExecutor2 {
  override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
    // Throws IllegalStateException once index passes the end; with two interceptors, a chain at
    // index 2 fails, so the last interceptor must answer without calling on.
    check(index < interceptors.size)
    return interceptors[index].intercept(
        request,
        InterceptorChainImpl2(interceptors, index + 1)
    )
  }
}
