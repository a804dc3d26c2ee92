package unnamed

import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

/**
 * A loaded broker profile: what the profile screen shows and what its show-all routes are built
 * from. analytics carries the tracking page of the profile.
 */
data class BrokerDetails(
    val broker: BrokerProfileInfo,
    val forSale: List<ListingCard>,
    val upcoming: List<ListingCard>,
    val sold: List<SaleCard>,
    val analytics: BrokerProfilePage,
) {
    val profile: BrokerProfileInfo get() = broker
}

/**
 * What the contact form needs of a loaded profile; a missing agency leaves its fields empty.
 */
fun BrokerDetails.toBrokerData(): BrokerFormData = BrokerFormData(
    brokerId = broker.id,
    brokerName = broker.name.orEmpty(),
    brokerLogoUrl = broker.profileImageUrl,
    brokerAgencyId = broker.primaryBrokerAgency?.id.orEmpty(),
    brokerAgencyName = broker.primaryBrokerAgency?.name.orEmpty(),
    brokerAgencyLogoUrl = broker.primaryBrokerAgency?.brokerCustomization?.logoUrlCompact.orEmpty(),
    brokerAgencyUrl = broker.primaryBrokerAgency?.websiteUrl.orEmpty(),
    page = analytics,
)

/** The profile screen's preview names the loaded profile so. */
typealias BrokerProfileData = BrokerDetails
