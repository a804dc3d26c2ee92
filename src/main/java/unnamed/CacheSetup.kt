/*
 * Wires a normalized cache into an Apollo client. One helper builds an interceptor that sends
 * every request straight to a captured executor. Another adds the cache manager's interceptor and
 * a cache dump provider to a client builder. apolloStore wraps that interceptor's cache in a
 * NormalizedCacheFacade.
 */
package unnamed

import com.apollographql.apollo.CacheDumpProviderContext
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.cache.normalized.api.FieldPolicyCacheResolver
import com.apollographql.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.cache.normalized.api.defaultMaxAgeProvider
import com.apollographql.cache.normalized.cacheDumpProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.CacheManager
import kotlinx.coroutines.flow.Flow as DataFlow

fun createCacheInterceptor(
    executor: ApolloRequestExecutor,
): RequestInterceptor {
    return cacheInterceptor(executor)
}

fun cacheInterceptor(executor: ApolloRequestExecutor): RequestInterceptor {
    return object : RequestInterceptor {
        // The given chain is ignored; the request always goes to the captured executor.
        override fun <D : Operation.Data> intercept(
            request: ApolloRequest<D>,
            chain: ApolloRequestExecutor
        ): DataFlow<ApolloResponse<D>> {
            return executor.execute(request)
        }
    }
}

fun ApolloClient.Builder.withCacheManager(
    cacheManager: CacheManager,
    writeToCacheAsynchronously: Boolean,
): ApolloClient.Builder {
    // Adds the interceptor built from cacheManager first and applies the asynchronous-write flag
    // to the resulting builder. It then attaches a dump provider over the same cacheManager as
    // execution context.
    return writeToCacheAsynchronously(
        addInterceptor(
            com.apollographql.cache.normalized.c(cacheManager)
        ),
        writeToCacheAsynchronously
    )
        .addExecutionContext(CacheDumpProviderContext(cacheDumpProvider(cacheManager)))
}

fun ApolloClient.apolloStore(): NormalizedCacheFacade? {
    // A facade comes back only when the client's interceptor is the same type that
    // withCacheManager adds. Any other interceptor reports an error and returns null, so callers
    // must handle a missing store.
    return when (val store = interceptor()) {
        is com.apollographql.cache.normalized.c -> NormalizedCacheFacade(
            normalizedCache = store.a(),
            keyScope = this.keyScope(),
            cacheHeaders = this.getCacheHeaders()
        )
        else -> {
            reportError<Any>("No store configured")
            null
        }
    }
}
