/*
 * Suspends to supply broker search metadata for the given location IDs.
 */
package unnamed

interface BrokerMetadataProvider {
    suspend fun getMetadataForBrokerSearch(locationIds: List<String>): BrokerSearchMetadata
}
