/*
 * Wraps a request's response flow so that responses judged by retryStrategy trigger a fresh
 * collection of the upstream flow.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

class RetryInterceptor(private val networkMonitor: CloseableResource?,
                       private val retryStrategy: AccessChecker) : RequestInterceptor {
  override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloRequestExecutor2
	): Flow<ApolloResponse<D>> {
    val retry = request.d ?: false
    // Created once per intercept call, so retryCount keeps growing across every retry of this
    // request.
    val sessionContext = SessionContext(null, request)
    val upstream = chain.execute(request)

  	return flow {
      // When retry is set, waits for isOnline to emit true before collecting. A null monitor or
      // null isOnline skips the wait.
      if (retry) networkMonitor?.isOnline?.first { it }
      emitAll(upstream)
    }.onEach { response ->
      sessionContext.recordResponse(response)
      if (retryStrategy.checkAccess(sessionContext)) {
        sessionContext.retryCount += 1
        throw RetryException()
      }
    }
    .retryWhen { cause, _ -> cause is RetryException }
  }
}
