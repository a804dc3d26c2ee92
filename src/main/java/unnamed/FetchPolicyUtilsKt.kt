package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import com.apollographql.cache.normalized.cacheAndNetworkInterceptor
import com.apollographql.cache.normalized.defaultFetchPolicyInterceptor
import com.apollographql.cache.normalized.networkFirstInterceptor

@Suppress("UNCHECKED_CAST")
fun <T> ExecutionContextAware<T>.applyFetchPolicy(fetchPolicy: FetchPolicy): T = run {
    // Both flags are reset first so settings from an earlier policy on the same builder do not
    // carry over.
    returnsCacheMisses(false)
    withNoCache(false)
    when (fetchPolicy) {
        FetchPolicy.NetworkFirst -> addFetchPolicyInterceptor(networkFirstInterceptor)
        FetchPolicy.CacheOnly -> returnsCacheMisses(true)
        FetchPolicy.NetworkOnly -> withNoCache(true)
        FetchPolicy.CacheAndNetwork -> addFetchPolicyInterceptor(cacheAndNetworkInterceptor)
        // CacheFirst adds nothing, so getFetchPolicyInterceptor falls back to the default
        // interceptor.
        FetchPolicy.CacheFirst -> this as T
    }
}

fun <T> ExecutionContextAware<T>.addFetchPolicyInterceptor(interceptor: RequestInterceptor): T {
    return addExecutionContext(InterceptorElement(interceptor))
}

fun <D : Operation.Data> ApolloRequest<D>.getFetchPolicyInterceptor(): RequestInterceptor {
    // Null when no InterceptorElement was added, and then the default applies.
    return executionContext[InterceptorElement]?.interceptor ?: defaultFetchPolicyInterceptor
}
