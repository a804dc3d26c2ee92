/*
 * Holds file persistence size, count and timing limits; every field has a default, so callers
 * override selectively.
 */
package unnamed

data class FilePersistenceConfig(
    val recentDelayMs: Long = 5000L,
    val maxBatchSize: Long = 4194304L,
    val maxItemSize: Long = 524288L,
    val maxItemsPerBatch: Int = 500,
    val oldFileThreshold: Long = 64800000L,
    val maxDiskSpace: Long = 536870912L,
    val cleanupFrequencyThreshold: Long = 5000L,
) {
    companion object
}
