package unnamed

import com.apollographql.cache.normalized.api.Record

/**
 * Merges an incoming record into the one already cached under the same key; gives the merged record and
 * the keys of the fields that changed.
 */
interface RecordMergeStrategy {
    fun merge(context: RecordPair): ValuePair<Record, Set<String>>
}
