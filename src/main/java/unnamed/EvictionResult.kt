/*
 * Groups what one eviction removed: stale fields, dangling references and unreachable records.
 */
package unnamed

class EvictionResult(
    val removedStaleFields: RemovedFields,
    val removedDanglingReferences: RemovedFields,
    val removedUnreachableRecords: Set<com.apollographql.cache.normalized.api.b>
)
