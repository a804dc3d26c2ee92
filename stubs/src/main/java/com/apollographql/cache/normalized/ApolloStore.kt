// Stand-in for ApolloStore of the separate Apollo Kotlin normalized cache library (com.apollographql.cache),
// which Maven Central doesn't serve. It wraps the store of Apollo's own normalized cache
// (com.apollographql.apollo:apollo-normalized-cache-jvm 4.4.1); reads answer with an ApolloResponse, as the app expects.
package com.apollographql.cache.normalized

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.benasher44.uuid.uuid4
import com.apollographql.apollo.cache.normalized.ApolloStore as ServedStore

class ApolloStore(private val store: ServedStore) {
    /** The cached data of [operation] in [ApolloResponse.data], or a response whose exception tells the cache miss. */
    fun <D : Operation.Data> readOperation(operation: Operation<D>): ApolloResponse<D> {
        val response = ApolloResponse.Builder(operation, uuid4())
        return try {
            response.data(store.readOperation(operation)).build()
        } catch (e: ApolloException) {
            response.exception(e).build()
        }
    }

    /** Writes [data] as the result of [operation]; with [publish], the watchers of the changed records are told. */
    suspend fun <D : Operation.Data> writeOperation(
        operation: Operation<D>,
        data: D,
        publish: Boolean = true,
    ): Set<String> = store.writeOperation(operation, data, CustomScalarAdapters.Empty, publish = publish)

    fun clearAll(): Boolean = store.clearAll()
}
