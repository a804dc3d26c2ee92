/*
 * An ApiException for a failed cache read, with the key in its message and no cause.
 */
package unnamed

public class CacheReadException(cacheKey: String) : ApiException("Failed to read from cache, key: $cacheKey", null)
