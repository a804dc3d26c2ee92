/*
 * Maps GraphQL broker and broker-agency results into domain Broker and BrokerAgency objects.
 * toBroker copies the broker fields and converts the primary agency through toBrokerAgency only
 * when both the agency and its nested agency fragment are present; otherwise the agency is null.
 */
package unnamed

import se.torlenor.android.domain.dtos.Broker
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.BrokerProfileImage
import se.torlenor.android.domain.dtos.params.BrokerCustomization

fun toBroker(graphBroker: GraphBroker): Broker {
    // Null name, email and phone number become empty strings; textMessageNumber and the other
    // fields pass through unchanged.
    return Broker(
        id = graphBroker.id,
        name = graphBroker.name.orEmpty(),
        email = graphBroker.email.orEmpty(),
        phoneNumber = graphBroker.phoneNumber.orEmpty(),
        textMessageNumber = graphBroker.textMessageNumber,

        hasActiveProfile = graphBroker.hasActiveProfile,
        profileImage = BrokerProfileImage(
                url = graphBroker.profileImage.url
        ),
        salesCount = graphBroker.salesCount,
        primaryBrokerAgency = graphBroker.primaryBrokerAgency?.graphBrokerAgency?.toBrokerAgency()
    )
}

/**
 * A missing brokerCustomization still yields a BrokerCustomization, with all four of its fields
 * null; offersSellingPrices feeds offersSoldPrices.
 */
fun GraphBrokerAgency.toBrokerAgency() =
    BrokerAgency(
        id = id,
        city = city,
        name = name,
        phoneNumber = phoneNumber,
        streetAddress = streetAddress,
        brokerCustomization = BrokerCustomization(
            logoUrlCompact = brokerCustomization?.logoCompact,
            logoUrlLarge = brokerCustomization?.logoLarge,
            enhancedBrokerCard = brokerCustomization?.enhancedBrokerCard,
            enhancedBrokerAgencyCard = brokerCustomization?.enhancedBrokerAgencyCard
        ),
        offersSoldPrices = offersSellingPrices,
        isActive = isActive,
        salesCount = salesCount,
        developer = developer,
        websiteUrl = websiteUrl,
    )
