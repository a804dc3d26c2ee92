package unnamed

import com.apollographql.cache.normalized.api.CacheHeaders
import com.apollographql.cache.normalized.api.Record

/**
 * A class to hold a pair of records, one existing and one incoming.
 */
class RecordPair(
    val existing: Record,
    val incoming: Record,
    val cacheHeaders: CacheHeaders,
)
