package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.cache.normalized.doNotStore

/**
 * Marks the request for the cache, which then stores nothing of its response, and keeps the mark where
 * [isDoNotStore] reads it.
 */
fun <T> MutableExecutionOptions<T>.withDoNotStore(doNotStore: Boolean): T {
    addExecutionContext(DoNotStoreContextElement(doNotStore))
    return this.doNotStore(doNotStore)
}

/**
 * A request with no DoNotStoreContextElement counts as storable, so absence yields false.
 */
fun <D : Operation.Data> ApolloRequest<D>.isDoNotStore(): Boolean =
    executionContext[DoNotStoreContextElement.Key]?.value ?: false
