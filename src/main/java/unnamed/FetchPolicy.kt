package unnamed

/**
 * The fetch policies of the normalized cache, under the name the app's graph services import
 * (they pass it to applyFetchPolicy and to the cache's fetchPolicy).
 */
typealias FetchPolicy = com.apollographql.cache.normalized.FetchPolicy
