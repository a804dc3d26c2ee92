/*
 * Sealed interface for listing cards that also acts as both a ResultListItem and a ListingItem.
 * Because it is sealed, every implementation must be in this module and package, so a `when` over
 * Card can be exhaustive.
 */
package se.torlenor.android.domain.dtos

import kotlinx.serialization.Serializable

import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.domain.imageloading.Image

import unnamed.ListingItem
import unnamed.ResultListItem

@Serializable
sealed interface Card : ResultListItem, ListingItem {
    /**
     * `override` means a supertype already declares id; this redeclares it as a String.
     */
    override val id: String
    val housingForm: HousingForm?
    val labels: List<Label>
    val brokerAgencyLogo: String?
    val brokerAgencyName: String?
    val brokerName: String?
    val brokerImage: String?
    val rooms: String?
    val askingPrice: String?
    val squareMeterPrice: String?
    val landArea: String?
    val fee: String?
    val listingCollectionIds: List<String>
    val recordType: ListingCardRecordTypeEnum?
    val coordinates: Coordinates?
    val locationDescription: String?
    val address: String?
    val images: List<Image>
}
