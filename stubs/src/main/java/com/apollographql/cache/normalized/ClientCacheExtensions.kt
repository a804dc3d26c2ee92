// Stand-in for the separate Apollo Kotlin normalized cache library (com.apollographql.cache:normalized-cache),
// which Maven Central doesn't serve. It forwards to Apollo's own normalized cache
// (com.apollographql.apollo:apollo-normalized-cache-jvm 4.4.1), which is served and does the work:
// it stores the records of each response, answers from them by fetch policy and tells watchers of changes.
// Only the members that the app calls are here.
package com.apollographql.cache.normalized

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheResolver
import com.apollographql.apollo.cache.normalized.api.FieldPolicyCacheResolver
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.api.TypePolicyCacheKeyGenerator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.apollographql.apollo.cache.normalized.apolloStore as servedStore
import com.apollographql.apollo.cache.normalized.doNotStore as servedDoNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy as servedFetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache as servedNormalizedCache
import com.apollographql.apollo.cache.normalized.watch as servedWatch

typealias FetchPolicy = com.apollographql.apollo.cache.normalized.FetchPolicy

/** Installs the cache interceptors on the client; every call can then pick its [FetchPolicy]. */
fun ApolloClient.Builder.normalizedCache(
    normalizedCacheFactory: NormalizedCacheFactory,
    cacheKeyGenerator: CacheKeyGenerator = TypePolicyCacheKeyGenerator,
    cacheResolver: CacheResolver = FieldPolicyCacheResolver,
    writeToCacheAsynchronously: Boolean = false,
): ApolloClient.Builder = servedNormalizedCache(normalizedCacheFactory, cacheKeyGenerator, cacheResolver, writeToCacheAsynchronously)

fun <T> MutableExecutionOptions<T>.fetchPolicy(fetchPolicy: FetchPolicy): T = servedFetchPolicy(fetchPolicy)

fun <T> MutableExecutionOptions<T>.doNotStore(doNotStore: Boolean): T = servedDoNotStore(doNotStore)

/**
 * Emits the response of the call's fetch policy, then again each time the records it read change.
 * With [fetchThrows], an exception as the first fetch's result ends the flow instead of being emitted.
 */
fun <D : Query.Data> ApolloCall<D>.watch(fetchThrows: Boolean = false): Flow<ApolloResponse<D>> {
    val upstream = servedWatch()
    return flow {
        var fetching = true
        upstream.collect { response ->
            val exception = response.exception
            // A cache miss on the way to the network (CacheFirst) is not the fetch's result; its last response is.
            if (fetching && response.isLast) {
                fetching = false
                if (fetchThrows && exception != null) throw exception
            }
            emit(response)
        }
    }
}

val ApolloClient.apolloStore: ApolloStore
    get() = ApolloStore(servedStore)
