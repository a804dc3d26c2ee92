package unnamed

import com.apollographql.apollo.api.Operation
import unnamed.CacheHeaders
import kotlin.time.Duration

/**
 * Adds the given header to the [CacheHeaders] of this object
 */
fun <T> ExecutionContextAware<T>.withCacheHeader(key: String, value: String): T {
    // Starts from the current headers, so existing ones are kept and key is added.
    return withCacheHeaders(cacheHeaders.newBuilder().addHeader(key, value).build())
}


/** Adds the given [CacheHeaders] to this builder */
fun <D : Operation.Data> com.apollographql.apollo.api.ApolloResponse.Builder<D>.withCacheHeaders(cacheHeaders: CacheHeaders): com.apollographql.apollo.api.ApolloResponse.Builder<D> {
    return a(CacheContextElement(cacheHeaders))
}

/** Adds the given [CacheHeaders] to this object */
fun <T> ExecutionContextAware<T>.withCacheHeaders(cacheHeaders: CacheHeaders): T {
    return addExecutionContext(CacheContextElement(cacheHeaders))
}


/**
 * The [CacheHeaders] assigned to this object, with default values added. If none, [CacheHeaders.NONE] is used.
 */
val ExecutionBase.cacheHeaders: CacheHeaders
    get() = executionContext[CacheContextElement.Key]?.cacheValue.let { cacheHeaders ->
        (cacheHeaders ?: CacheHeaders.NONE).withDefaultValues()
    }


/**
 * Unlike ExecutionBase.cacheHeaders, this returns the stored headers without adding default
 * values.
 */
val <D : Operation.Data> com.apollographql.apollo.api.ApolloResponse<D>.cacheHeaders: CacheHeaders
    get() {
        return g[CacheContextElement.Key]?.cacheValue
            ?: CacheHeaders.NONE
    }

/** Treats cache misses and server errors as exceptions unless these headers are already set. */
fun CacheHeaders.withDefaultValues(): CacheHeaders {
    // Each default is added only when absent, so a caller's value wins; setting
    // cache-misses-as-exception to false keeps false and still adds server-errors-as-exception =
    // true.
    return newBuilder().apply {
        if (!hasHeader("cache-misses-as-exception")) {
            addHeader("cache-misses-as-exception", "true")
        }
        if (!hasHeader("server-errors-as-exception")) {
            addHeader("server-errors-as-exception", "true")
        }
    }.build()
}
/**
 * Sets the max stale cache header to the given duration, in whole seconds.
 */
fun <T> ExecutionContextAware<T>.withMaxStale(maxStale: Duration): T =
    withCacheHeader("apollo-max-stale", maxStale.inWholeSeconds.toString())
