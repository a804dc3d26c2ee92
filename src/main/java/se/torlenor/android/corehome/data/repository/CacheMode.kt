/*
 * Maps each caching choice onto an Apollo fetch policy; CACHE_OR_NETWORK reads the cache first and
 * uses the network only on a miss.
 */
package se.torlenor.android.corehome.data.repository

import com.apollographql.cache.normalized.FetchPolicy

enum class CacheMode {
    NO_CACHE,
    CACHE_ONLY,
    CACHE_OR_NETWORK,
    CACHE_AND_NETWORK;

    fun asFetchPolicy() = when (this) {
        NO_CACHE -> FetchPolicy.NetworkOnly
        CACHE_ONLY -> FetchPolicy.CacheOnly
        CACHE_OR_NETWORK -> FetchPolicy.CacheFirst
        CACHE_AND_NETWORK -> FetchPolicy.CacheAndNetwork
    }
}
