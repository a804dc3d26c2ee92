/*
 * Takes an Apollo request and the executor chain after it, and returns a source of typed responses
 * for that operation.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

public interface RequestInterceptor {
  public fun <D : Operation.Data> intercept(
      request: ApolloRequest<D>,
      chain: ApolloRequestExecutor2,
  ): FlowSource<ApolloResponse<D>>
}
