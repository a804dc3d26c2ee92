// Stand-in for Apollo 3's HTTP cache (com.apollographql.apollo3:apollo-http-cache 3.8.6), which Maven Central
// doesn't serve. Only the fetch policy that a request carries is here: it goes out as the same HTTP header
// that an HTTP cache on the way reads.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.MutableExecutionOptions

enum class HttpFetchPolicy {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly,
}

fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader(
        "X-APOLLO-CACHE-FETCH-STRATEGY",
        when (httpFetchPolicy) {
            HttpFetchPolicy.CacheFirst -> "CACHE_FIRST"
            HttpFetchPolicy.CacheOnly -> "CACHE_ONLY"
            HttpFetchPolicy.NetworkFirst -> "NETWORK_FIRST"
            HttpFetchPolicy.NetworkOnly -> "NETWORK_ONLY"
        },
    )
