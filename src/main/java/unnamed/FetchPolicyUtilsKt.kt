package unnamed

import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.cache.normalized.CacheAndNetworkInterceptor as cacheAndNetworkInterceptor
import com.apollographql.apollo.cache.normalized.CacheFirstInterceptor as defaultFetchPolicyInterceptor
import com.apollographql.apollo.cache.normalized.CacheOnlyInterceptor
import com.apollographql.apollo.cache.normalized.NetworkFirstInterceptor as networkFirstInterceptor
import com.apollographql.apollo.cache.normalized.NetworkOnlyInterceptor
import com.apollographql.apollo.cache.normalized.fetchPolicyInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.cache.normalized.FetchPolicy

/**
 * Each policy sets the served normalized cache's interceptor for it, so a policy set earlier on the
 * same call does not carry over. The cache reads the interceptor back itself (its own context element).
 */
fun <T> MutableExecutionOptions<T>.applyFetchPolicy(fetchPolicy: FetchPolicy): T = run {
    when (fetchPolicy) {
        FetchPolicy.NetworkFirst -> addFetchPolicyInterceptor(networkFirstInterceptor)
        FetchPolicy.CacheOnly -> addFetchPolicyInterceptor(CacheOnlyInterceptor)
        FetchPolicy.NetworkOnly -> addFetchPolicyInterceptor(NetworkOnlyInterceptor)
        FetchPolicy.CacheAndNetwork -> addFetchPolicyInterceptor(cacheAndNetworkInterceptor)
        // CacheFirst is the cache's default interceptor.
        FetchPolicy.CacheFirst -> addFetchPolicyInterceptor(defaultFetchPolicyInterceptor)
    }
}

fun <T> MutableExecutionOptions<T>.addFetchPolicyInterceptor(interceptor: ApolloInterceptor): T {
    return fetchPolicyInterceptor(interceptor)
}
