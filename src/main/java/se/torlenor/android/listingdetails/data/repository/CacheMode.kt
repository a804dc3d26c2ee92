package se.torlenor.android.listingdetails.data.repository

import com.apollographql.cache.normalized.FetchPolicy

/**
 * The cache modes that can be passed to a [ListingRepository], which will be mapped to appropriate
 * [FetchPolicy].
 */
enum class CacheMode {

    /**
     * Always call the service without reading from the cache.
     */
    NO_CACHE,

    /**
     * Do not call the service; return cached data or fail if none exists.
     */
    CACHE_ONLY,

    /**
     * Try the cache first; if data exists, return it and only fallback to the network if no cached
     * response is available.
     */
    CACHE_OR_NETWORK,

    /**
     * Use both the cache and the network.
     */
    CACHE_AND_NETWORK;

    /**
     * Exposes the [CacheMode] as the equivalent [FetchPolicy].
     */
    fun asFetchPolicy(): FetchPolicy = when (this) {
        // The when is exhaustive without else, so a new constant fails compilation until it is
        // given a policy here.
        NO_CACHE -> FetchPolicy.NetworkOnly
        CACHE_ONLY -> FetchPolicy.CacheOnly
        // The network is used only when the cache holds no response.
        CACHE_OR_NETWORK -> FetchPolicy.CacheFirst
        CACHE_AND_NETWORK -> FetchPolicy.CacheAndNetwork
    }
}
