package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

fun <T> ExecutionContextAware<T>.withDoNotStore(doNotStore: Boolean): T {
    return this.addExecutionContext(DoNotStoreContextElement(doNotStore))
}

/**
 * A request with no DoNotStoreContextElement counts as storable, so absence yields false.
 */
fun <D : Operation.Data> ApolloRequest<D>.isDoNotStore(): Boolean =
    executionContext[DoNotStoreContextElement.Key]?.doNotStore ?: false
