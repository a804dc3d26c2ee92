/*
 * Forwards normalized-cache operations to a CacheManager. It supplies the custom scalar adapters
 * and default cache headers fixed at construction, so callers do not pass them on each call.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.Operation
import com.apollographql.cache.normalized.api.CacheHeaders
import com.apollographql.cache.normalized.api.CacheKey
import com.apollographql.cache.normalized.api.Record
import com.apollographql.cache.normalized.api.NormalizedCache
import com.apollographql.cache.normalized.CacheManager

class NormalizedCacheFacade(
    private val cacheManager: CacheManager,
    val customScalarAdapters: CustomScalarAdapters,
    val cacheHeaders: CacheHeaders,
) {
    suspend fun clearAll(publish: Boolean): Boolean = cacheManager.clearAll(publish)

    suspend fun <R> accessCache(block: suspend (NormalizedCache) -> R): R {
        return cacheManager.accessCache(block)
    }

    fun <D : Executable.Data> normalize(
        executable: Executable<D>,
        dataWithErrors: Map<String, Any?>,
        rootKey: String,
    ): Map<CacheKey, Record> {
        return cacheManager.normalize(executable, dataWithErrors, rootKey, customScalarAdapters)
    }

    suspend fun publish(keys: Set<String>) {
        cacheManager.publish(keys)
    }

    /**
     * publish defaults to false. Callers who want published changes must either pass true or hand
     * the returned keys to publish.
     */
    suspend fun <D : Operation.Data> writeOperation(
        operation: Operation<D>,
        data: D,
        errors: List<Error>? = null,
        cacheHeaders: CacheHeaders = CacheHeaders.NONE,
        publish: Boolean = false,
    ): Set<String> {
        // Per-call headers are added to the instance's headers with plus, so both apply; with the
        // default CacheHeaders.NONE only the instance headers take effect.
        return cacheManager.writeOperation(
            operation,
            data,
            errors,
            customScalarAdapters,
            this.cacheHeaders.plus(cacheHeaders),
            publish,
        )
    }

    suspend fun <D : Operation.Data> readOperation(
        operation: Operation<D>,
        cacheHeaders: CacheHeaders = CacheHeaders.NONE,
    ): ApolloResponse<D> {
        // Merges headers the same way as writeOperation.
        return cacheManager.readOperation(operation, customScalarAdapters, this.cacheHeaders.plus(cacheHeaders))
    }
}
