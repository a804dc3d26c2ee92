/*
 * Turns Apollo broker and broker-agency fragments into domain objects. Missing text is filled with
 * empty strings, and nested fragments are reduced to the plain fields the domain types hold. The
 * two logo properties read the agency's customization and give null when it is absent.
 */
package se.torlenor.android.common.extensions.graph

import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.core.network.dtos.Broker
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.BrokerProfileImage
import se.torlenor.android.domain.dtos.params.BrokerCustomization

val GraphBrokerAgency.firmLogoLarge: String?
    get() = brokerCustomization?.logoLarge

val GraphBrokerAgency.firmLogoUrl: String?
    get() = brokerCustomization?.logoCompact

/**
 * Name, phone and email fall back to empty strings. A profile image object is always built, even
 * when its URL is null. An award is kept only when its fragment is present, and its single year is
 * wrapped in a one-element list.
 */
fun GraphBroker.toBroker(): Broker {
    return Broker(
        id = id,
        name = name.orEmpty(),
        phoneNumber = phoneNumber.orEmpty(),
        email = email.orEmpty(),
        textMessageNumber = textMessageNumber,
        hasActiveProfile = hasActiveProfile,
        profileImage = BrokerProfileImage(profileImage?.url),
        award = award?.fragments?.graphBrokerAward?.let {
            Award(
                category = it.category,
                placement = it.placement,
                years = listOf(it.year)
            )
        }
    )
}

/**
 * Missing city and name become empty strings. Phone and address stay nullable, and only the
 * compact logo is carried over (BrokerAgency holds no email).
 */
fun GraphBrokerAgency.toBrokerAgency(): BrokerAgency {
    return BrokerAgency(
        id = id,
        city = city ?: "",
        name = name ?: "",
        phoneNumber = phoneNumber,
        streetAddress = streetAddress,
        brokerCustomization = BrokerCustomization(logoUrlCompact = brokerCustomization?.logoCompact)
    )
}
