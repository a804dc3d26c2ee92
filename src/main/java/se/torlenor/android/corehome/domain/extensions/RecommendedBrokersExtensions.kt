/*
 * Maps the query result types for recommended brokers into domain models. toRecommendedBrokers
 * sends each broker through toRecommendedBroker. That function builds the Broker and its optional
 * agency, then converts the agency presentation variant and the two labeled sales counts with the
 * helpers defined here. An unrecognised presentation variant is logged rather than failing the
 * mapping.
 */
package se.torlenor.android.corehome.domain.extensions

import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.domain.dtos.Broker
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.BrokerProfileImage
import se.torlenor.android.domain.dtos.params.BrokerCustomization
import unnamed.BrokerPartnerStatus
import unnamed.DisplayPrice
import unnamed.GraphLabeledSalesInt
import unnamed.GraphRecommendedBroker
import unnamed.GraphRecommendedBrokers
import unnamed.LabeledSalesInt
import unnamed.Logger2 as Logger
import unnamed.RecommendedBroker
import unnamed.RecommendedBrokers

fun GraphLabeledSalesInt.toLabeledSalesInt(): LabeledSalesInt = LabeledSalesInt(
    label = label,
    value = value
)

/**
 * Checks the name variant first and then the logo variant. A logo variant whose graphLogo is null
 * falls through to the fallback, as does any other __typename.
 */
fun GraphRecommendedBroker.BrokerAgencyPresentation.toBrokerAgencyPresentation(): BrokerPartnerStatus =
    onBrokerAgencyNamePresentation?.let { nameData ->
        BrokerPartnerStatus.Name(nameData.name)
    }
        ?: onLogo?.let { logoData ->
            logoData.graphLogo?.let {
                // The URLs are passed by position, so dark mode must come before light mode to
                // match the constructor.
                BrokerPartnerStatus.Logo(
                    it.darkModeUrl,
                    it.lightModeUrl
                )
            }
        }
        ?: BrokerPartnerStatus.Name("").also {
            // The log runs only on the fallback path. The empty name is still returned, so callers
            // always get a value.
            Logger.log("Unknown BrokerAgencyPresentation variant: __typename=$__typename")
        }

fun GraphRecommendedBrokers.toRecommendedBrokers(): RecommendedBrokers {
    // The find-more location ends up in a DisplayPrice, with the location type kept as its raw
    // enum string.
    val location = this.findMoreBrokersLocation.graphLocation

    // Broker order from the response is kept, and the list is made immutable before it leaves this
    // mapper.
    return RecommendedBrokers(
        brokers = brokers
            .map { it.graphRecommendedBroker.toRecommendedBroker() }
            .toImmutableList(),
        findMoreBrokersLocation = DisplayPrice(
            identifier = location.id,
            displayName = location.fullName,
            type = location.type.rawValue
        )
    )
}

/**
 * Null name, email and phone become empty strings, while textMessageNumber stays nullable. The
 * agency is null when either primaryBrokerAgency or its graphBrokerAgency is null. A
 * BrokerCustomization is always built, with null fields when the agency has no customization.
 */
fun GraphRecommendedBroker.toRecommendedBroker(): RecommendedBroker = RecommendedBroker(
    broker = Broker(
        id = broker.graphBroker.id,
        name = broker.graphBroker.name.orEmpty(),
        email = broker.graphBroker.email.orEmpty(),
        phoneNumber = broker.graphBroker.phoneNumber.orEmpty(),
        textMessageNumber = broker.graphBroker.textMessageNumber,
        hasActiveProfile = broker.graphBroker.hasActiveProfile,
        primaryBrokerAgency = broker.graphBroker.primaryBrokerAgency?.graphBrokerAgency?.let { agency ->
            BrokerAgency(
                id = agency.id,
                city = agency.city,
                name = agency.name,
                phoneNumber = agency.phoneNumber,
                streetAddress = agency.streetAddress,
                brokerCustomization = BrokerCustomization(
                    agency.brokerCustomization?.logoCompact,
                    enhancedBrokerCard = agency.brokerCustomization?.enhancedBrokerCard,
                    enhancedBrokerAgencyCard = agency.brokerCustomization?.enhancedBrokerAgencyCard
                ),
                isActive = agency.isActive,
                salesCount = agency.salesCount,
                developer = agency.developer,
                websiteUrl = agency.websiteUrl
            )
        },
        profileImage = BrokerProfileImage(broker.graphBroker.profileImage.url),
        salesCount = broker.graphBroker.salesCount
    ),
    brokerAgencyPresentation = brokerAgencyPresentation.toBrokerAgencyPresentation(),
    numberOfRecentSalesNearby = numberOfRecentSalesNearby.graphLabeledSalesInt.toLabeledSalesInt(),
    totalNumberOfRecentSales = totalNumberOfRecentSales.graphLabeledSalesInt.toLabeledSalesInt()
)
