package se.torlenor.android.corelisting.model.fragments

import se.torlenor.android.common.analytics.ga4.model.BrokerData

/**
 * The cast cannot fail because only elements that passed the is check are returned. Returns null
 * when none match.
 */
inline fun <reified E : BrokerAgencySection.Entitlement> BrokerAgencySection.findAgencyEntitlement(): E? =
    entitlements.firstOrNull { it is E } as E?

// True if any entitlement is an instance of [E].
inline fun <reified E : BrokerAgencySection.Entitlement> BrokerAgencySection.hasEntitlement(): Boolean =
    entitlements.any { it is E }

/**
 * A missing agency section counts as not enhanced. The other ids and the name stay null.
 */
fun ListingBroker.toBrokerData(): BrokerData {
    return BrokerData(
        brokerId = brokerSection?.brokerId(),
        agencyId = brokerAgencySection?.agencyId,
        isEnhancedBrokerCard = brokerAgencySection?.isEnhancedBrokerCard == true,
        agencyName = brokerAgencySection?.agencyName
    )
}
