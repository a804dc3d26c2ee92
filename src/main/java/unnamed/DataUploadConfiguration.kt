/*
 * Derives all timings from the polling interval: retention is ten intervals and the upload window
 * five, so 1000 ms gives 10000 and 5000.
 */
package unnamed

internal data class DataUploadConfiguration(
    val frequency: PollingFrequency,
    val maxBatchesPerUploadJob: Int
) {
    val frequencyMillis: Long = frequency.intervalMs

    val retentionMillis: Long = (10 * frequency.intervalMs)

    val uploadWindowMillis: Long = (5 * frequency.intervalMs)

    companion object
}
