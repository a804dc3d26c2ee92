/*
 * Each request gets a new DeferredResponseParser, and all of them share one IncrementalSpec.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

class IncrementalDeliveryInterceptor(
    val protocol: IncrementalSpec
): ApolloRequestExecutor {
  override fun <D: Operation.Data> execute(request: ApolloRequest<D>): ResponseParser<D> {
    return DeferredResponseParser(protocol, request)
  }
}
