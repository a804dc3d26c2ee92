package unnamed

import com.apollographql.cache.normalized.api.CacheHeaders
import com.apollographql.cache.normalized.api.CacheKey
import com.apollographql.cache.normalized.api.Record

interface RecordStore : ReadOnlyRecordStore {
  /**
   * Merges a [record] into the store.
   */
  public suspend fun merge(
    record: Record,
    cacheHeaders: CacheHeaders,
    recordMerger: RecordMerger,
  ): Set<String>

  /**
   * Merges many records into the store.
   */
  public suspend fun merge(
    records: Collection<Record>,
    cacheHeaders: CacheHeaders,
    recordMerger: RecordMerger,
  ): Set<String>

  /**
   * Removes a single cache key.
   */
  public suspend fun remove(
    cacheKey: CacheKey,
    cascade: Boolean,
  ): Boolean

  /**
   * Removes several keys in one call; cascade applies to each of them, and an Int is returned
   * instead of a Boolean.
   */
  public suspend fun remove(
    cacheKeys: Collection<CacheKey>,
    cascade: Boolean,
  ): Int

  public suspend fun clearAll()

  /**
   * Returns -1 unless overridden.
   */
  public suspend fun trim(
    maxSizeBytes: Long,
    trimFactor: Float,
  ): Long = -1

  /**
   * An empty companion lets extension functions be declared on RecordStore.Companion.
   */
  public companion object
}
