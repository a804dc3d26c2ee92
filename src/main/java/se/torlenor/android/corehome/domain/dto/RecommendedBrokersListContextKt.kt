/*
 * Sums up a recommended-broker list into a context holding the total count and the count of
 * brokers whose agency presentation is a logo.
 */
package se.torlenor.android.corehome.domain.dto

import unnamed.BrokerPartnerStatus
import unnamed.BrokersListContext
import unnamed.RecommendedBroker
import unnamed.RecommendedBrokers

/**
 * A broker counts as an HQ partner only when its presentation is the Logo case of
 * BrokerPartnerStatus.
 */
internal val RecommendedBroker.isHqPartner: Boolean get() =
    brokerAgencyPresentation is BrokerPartnerStatus.Logo

internal fun RecommendedBrokers.toListContext(): BrokersListContext {
    return BrokersListContext(
        total = brokers.size,
        hqPartnerCount = brokers.count { it.isHqPartner }
    )
}
