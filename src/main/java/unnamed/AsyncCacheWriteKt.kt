package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

/**
 * Whether the [ApolloRequest] asks for the cache write to be performed asynchronously.
 */
val <D : Operation.Data> ApolloRequest<D>.isWriteToCacheAsynchronously: Boolean
    get() = executionContext[WriteToCacheAsynchronously]?.value ?: false

/**
 * Sets whether the cache write should be performed asynchronously.
 */
fun <T> ExecutionContextAware<T>.writeToCacheAsynchronously(writeToCacheAsynchronously: Boolean): T {
    // Returns the result of addExecutionContext so calls can chain. When the element is absent,
    // the flag reads back as false.
    return addExecutionContext(WriteToCacheAsynchronously(writeToCacheAsynchronously))
}
