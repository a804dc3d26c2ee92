/*
 * Builds an Apollo normalized-cache manager by handing each pluggable part straight to
 * DefaultCacheManager.
 */
package unnamed

import com.apollographql.cache.normalized.api.CacheResolver
import com.apollographql.cache.normalized.internal.DefaultCacheManager
import com.apollographql.cache.normalized.CacheManager

/**
 * The arguments are passed by position in a different order from these parameters:
 * fieldKeyGenerator moves to third, and cacheResolver follows metadataGenerator. A change on
 * either side must keep that mapping.
 */
fun createCacheManager(
    normalizedCacheFactory: CacheFactory,
    cacheKeyGenerator: CacheKeyResolver2,
    cacheResolver: CacheResolver,
    metadataGenerator: MetadataProvider,
    recordMerger: RecordMergeStrategy,
    fieldKeyGenerator: FieldKeyProvider,
    embeddedFieldsProvider: EmbeddedFieldsLookup,
    maxAgeProvider: MaxAgeProvider,
    enableOptimisticUpdates: Boolean
): CacheManager = DefaultCacheManager(
    normalizedCacheFactory,
    cacheKeyGenerator,
    fieldKeyGenerator,
    metadataGenerator,
    cacheResolver,
    recordMerger,
    embeddedFieldsProvider,
    maxAgeProvider,
    enableOptimisticUpdates,
)
