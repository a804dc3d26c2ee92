/*
 * Provider that creates a MemoryCache with a fixed size and expiry, optionally chained to the next
 * provider's cache.
 */
package unnamed

import com.apollographql.cache.normalized.memory.MemoryCache

class MemoryCacheBuilder(val maxSizeBytes: Int, val expireAfterMillis: Long) : Provider() {

    private var nextFactory: Provider? = null

    fun setNextFactory(factory: Provider) = apply { this.nextFactory = factory }

    /**
     * Each call builds a new cache and passes null when no next factory was set.
     */
    override fun provideValue(): MemoryCache {
        return MemoryCache(
            nextFactory?.provideValue(),
            maxSizeBytes,
            expireAfterMillis,
        )
    }
}
