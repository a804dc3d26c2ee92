/*
 * Builds a cache key by prefixing an already normalized address.
 */
package unnamed

fun offMarketCacheKey(normalizedAddress: String): String =
  "off-market-address-${normalizedAddress}"
