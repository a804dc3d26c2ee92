/*
 * Bundles broker, agency and location metadata for a broker search into one value object, with
 * hand-written equals, hashCode and toString over all three fields. The locations list is compared
 * by content and order, so two instances holding equal lists are equal.
 */
package unnamed

class BrokerSearchMetadata(
    val brokers: BrokersMetadata,
    val agencies: AgenciesMetadata,
    val locations: List<Location>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrokerSearchMetadata) return false

        if (brokers != other.brokers) return false
        if (agencies != other.agencies) return false
        if (locations != other.locations) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brokers.hashCode()
        result = 31 * result + agencies.hashCode()
        result = 31 * result + locations.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrokerSearchMetadata(brokers=$brokers, agencies=$agencies, locations=$locations)"
    }
}
