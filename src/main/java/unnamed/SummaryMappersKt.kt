/*
 * Copies a sample pin's id, coordinates, address and label into a MapSummary.
 */
package unnamed

fun mapToSummary(samplePin: OffMarketMapSearchQuery.SamplePin): MapSummary = samplePin.mapToSummaryImpl()

fun OffMarketMapSearchQuery.SamplePin.mapToSummaryImpl() = graphOffMarketMapSamplePin.run {
    MapSummary(id, latitude, longitude, address, label)
}
