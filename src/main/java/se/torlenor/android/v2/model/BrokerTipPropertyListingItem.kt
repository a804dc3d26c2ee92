/*
 * Holds one broker-tip property listing as an IPropertyListItem, with every field defaulted so an
 * instance can be built from partial data.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.domain.models.IPropertyListItem
import se.torlenor.android.domain.propertydetails.ListingPageType

/**
 * The id field satisfies the interface and is kept apart from propertyId; the id, propertyId and
 * title fields default to empty strings and the rest default to null, so any argument may be left
 * out when constructing.
 */
data class BrokerTipPropertyListingItem(
    override val id: String = "",
    val propertyId: String = "",
    val listingType: ListingPageType? = null,

    val title: String = "",
    val imageUrl: String? = null,

    val streetAddress: String? = null,
    val location: String? = null,
    val formattedAskingPrice: String? = null,
    val formattedLivingArea: String? = null,

    val housingFormEnum: HousingFormEnum? = null,
    val housingFormGroup: HousingFormGroup? = null,

    val brokerLogoUrl: String? = null,
    val brokerName: String? = null,
    val brokerAgencyLogoUrl: String? = null
) : IPropertyListItem
