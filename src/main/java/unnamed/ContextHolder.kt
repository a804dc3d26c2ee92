package unnamed

/**
 * A tracking event being built: each with* call adds one context entity and returns the builder,
 * and send() hands the event to the tracker.
 */
interface ContextHolder {
    fun withAgencySearchContext(locationIds: List<String>): ContextHolder

    fun withSBUContext(matchType: String, areaId: String): ContextHolder

    fun withBrokerSearchContext(locationIds: List<String>): ContextHolder

    fun withListingContext(listingId: String?): ContextHolder

    fun withBrokerContext(brokerId: String?): ContextHolder

    fun withBrokerAgencyContext(brokerAgencyId: String?): ContextHolder

    fun withSoldListingContext(soldListing: String?): ContextHolder

    fun withSupplementalAd(product: String, adId: String?): ContextHolder

    fun send()
}
