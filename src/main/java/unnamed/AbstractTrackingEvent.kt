/*
 * Gives the ContextHolder context methods defaults that return this same event unchanged, and a
 * send that does nothing, so a concrete event can keep chained calls such as
 * withListingContext(id).send() and override only the contexts it records.
 */
package unnamed

abstract class AbstractTrackingEvent : ContextHolder {
    override fun withAgencySearchContext(locationIds: List<String>): AbstractTrackingEvent = this

    override fun withBrokerAgencyContext(brokerAgencyId: String?): AbstractTrackingEvent = this

    override fun withBrokerContext(brokerId: String?): AbstractTrackingEvent = this

    override fun withBrokerSearchContext(locationIds: List<String>): AbstractTrackingEvent = this

    override fun withListingContext(listingId: String?): AbstractTrackingEvent = this

    override fun withSBUContext(matchType: String, areaId: String): AbstractTrackingEvent = this

    override fun withSoldListingContext(listingId: String?): AbstractTrackingEvent = this

    override fun withSupplementalAd(product: String, adId: String?): AbstractTrackingEvent = this

    override fun send() {}
}
