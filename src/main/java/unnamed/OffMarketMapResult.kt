/*
 * Data class pairing a total count with a list of sample pins.
 */
package unnamed

data class OffMarketMapResult(
    val total: Int,
    val samplePins: List<OffMarketSamplePin>
)
