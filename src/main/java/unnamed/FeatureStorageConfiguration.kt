/*
 * Holds size, count and age limits for stored feature batches, with one default set.
 */
package unnamed

data class FeatureStorageConfiguration(
    val maxItemSize: Long,
    val maxItemsPerBatch: Int,
    val maxBatchSize: Long,
    val oldBatchThreshold: Long
) {

    companion object {

        val DEFAULT = FeatureStorageConfiguration(524288L, 500, 4194304L, 64800000L)
    }
}
