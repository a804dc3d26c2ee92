/*
 * Stores an Apollo CacheMissException inside a GraphQlError's extensions as a plain map under one
 * fixed key, and later rebuilds an equal exception from that map. The builder extension writes the
 * map and getCacheMissException reads it back.
 */
package unnamed

import com.apollographql.apollo.exception.CacheMissException

fun GraphQlError.Builder.withCacheMissException(cacheMissException: CacheMissException) = apply {
    putExtension(CACHE_MISS_EXCEPTION_KEY, cacheMissException.cacheMissToMap())
}

fun GraphQlError.getCacheMissException(): CacheMissException? {
    val rawErrorData = extensions?.get(CACHE_MISS_EXCEPTION_KEY)
    // Returns null when there is no entry under the key, or when the entry is not a map.
    val errorData = rawErrorData as? Map<*, *>
    return errorData?.let {
        // Only fieldName may be missing; a map without a String key or a Boolean stale throws here
        // instead of returning null.
        val key = errorData["key"] as String
        val fieldName = errorData["fieldName"] as String?
        val stale = errorData["stale"] as Boolean
        CacheMissException(key, fieldName, stale)
    }
}

/**
 * message is stored, but getCacheMissException does not read it back.
 */
private fun CacheMissException.cacheMissToMap(): Any = mapOf(
    PairFactory.pairOf("message", message),
    PairFactory.pairOf("key", key),
    PairFactory.pairOf("fieldName", fieldName),
    PairFactory.pairOf("stale", stale)
)

private const val CACHE_MISS_EXCEPTION_KEY = "cacheMissException"
