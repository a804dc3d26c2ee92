/*
 * Holds the data for one broker tip listing card as an immutable, serializable value. Most
 * properties implement ones declared by LocationInfo, and thumbnails, title, brokerAgencyId and
 * listingId are extra to this type. Nullable fields with a default can be omitted, but those
 * without one, such as askingPrice, activePackage and brokerImage, must be passed, even as null.
 */
package se.torlenor.android.domain.dtos

import kotlinx.serialization.Serializable

import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.domain.imageloading.Image


/**
 * With kotlinx serialization, a property that has a default may be missing from input and takes
 * that default. A missing property without a default, such as askingPrice, makes decoding fail.
 * Every property type also needs its own serializer.
 */
@Serializable
data class BrokerTipListingCard(
    override val askingPrice: String?,
    override val brokerAgencyName: String? = null,
    override val coordinates: Coordinates? = null,
    override val fee: String? = null,
    override val housingForm: HousingForm,
    override val id: String,
    override val labels: List<Label> = emptyList(),
    override val landArea: String? = null,
    override val locationDescription: String,
    override val rooms: String? = null,
    override val squareMeterPrice: String? = null,
    override val address: String,
    override val listingCollectionIds: List<String> = emptyList(),
    override val activePackage: ActivePackage?,
    override val brokerAgencyLogo: String?,
    override val livingAndSupplementalAreas: String?,
    override val recordType: ListingCardRecordTypeEnum,
    override val brokerName: String?,
    override val brokerImage: String?,
    override val images: List<Image>,
    val thumbnails: List<String>,
    val title: String,
    val brokerAgencyId: String?,
    val listingId: String
) : LocationInfo {
    /**
     * Shared by all callers as one fixed instance, created when the companion is first accessed.
     */
    companion object {
        /**
         * Arguments left out fall back to defaults, so brokerAgencyName, coordinates, fee,
         * landArea and squareMeterPrice are null. Images is empty, and the two thumbnails are the
         * same URL.
         */
        val sample = BrokerTipListingCard(
            askingPrice = "4 599 999 kr",
            housingForm = HousingForm(
                name = "Test Testsson",
                primaryGroup = HousingFormGroup.VACATION_HOMES,
                symbol = HousingFormEnum.OTHER
            ),
            id = "1",
            labels = listOf(
                Label(LabelCategory.STATE, LabelIdentifier.PAID_PLACEMENT, "Betald placering"),
                Label(LabelCategory.STATE, LabelIdentifier.HIGHLIGHTED_SHOWING, "Mån 20 maj kl 11:00")
            ),
            locationDescription = "Kungsholmen - Stora Essingen",
            rooms = "5 rum",
            address = "Götgatan 3",
            listingCollectionIds = emptyList(),
            activePackage = ActivePackage.PLUS,
            brokerAgencyLogo = "https://www.homes.example/agency",
            livingAndSupplementalAreas = null,
            recordType = ListingCardRecordTypeEnum.COMMON,
            brokerName = "Steve Buscemi",
            brokerImage = "https://www.homes.example/broker",
            images = emptyList(),
            thumbnails = listOf("https://www.homes.example/listing", "https://www.homes.example/listing"),
            title = "ÅÖÄ All the font favorite letters JGQ",
            brokerAgencyId = "1233",
            listingId = "123232"
        )
    }
}
