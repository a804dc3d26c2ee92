/*
 * Defines a serializable top-listing card that carries the listing fields required by
 * LocationInfo, plus card-only data such as design, ad id, description, floor, showings and status
 * flags. The companion builds one fixed sample card once and hands it out through getSample.
 */
package se.torlenor.android.domain.dtos

import kotlinx.serialization.Serializable
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.domain.imageloading.Image

/**
 * kotlinx.serialization generates the serializer, so every property type must also be
 * serializable; teaser has a default, so input without it decodes as false.
 */
@Serializable
data class TopListingCard(
    override val askingPrice: String?,
    override val brokerAgencyName: String?,
    override val coordinates: Coordinates?,
    override val fee: String?,
    override val housingForm: HousingForm,
    override val id: String,
    override val labels: List<Label>,
    override val landArea: String?,
    override val locationDescription: String,
    override val rooms: String?,
    override val squareMeterPrice: String?,
    override val address: String,
    override val listingCollectionIds: List<String>,
    override val activePackage: ActivePackage?,
    override val brokerAgencyLogo: String?,
    override val livingAndSupplementalAreas: String?,
    override val recordType: ListingCardRecordTypeEnum,
    override val brokerName: String?,
    override val brokerImage: String?,
    override val images: List<Image>,
    val design: ListingCardDesign,
    val topListingAdId: String,
    val description: String?,
    val floor: String?,
    val newConstruction: Boolean,
    val removedBeforeShowing: Boolean,
    val showings: List<String>,
    val upcoming: Boolean,
    val teaser: Boolean = false
) : LocationInfo {

    companion object {
        /**
         * Built once when the companion initializes: nullable details such as coordinates, fee,
         * rooms and floor are null, labels and showings are empty, images holds five copies of
         * Image.sample, and teaser keeps its default of false.
         */
        private val sample = TopListingCard(
            askingPrice = "4 599 999 kr",
            brokerAgencyName = "Märkleriet",
            coordinates = null,
            fee = null,
            housingForm = HousingForm("Olle Vikström", HousingFormGroup.VACATION_HOMES, HousingFormEnum.OTHER),
            id = "123",
            labels = emptyList(),
            landArea = null,
            locationDescription = "Haningen kommun",
            rooms = null,
            squareMeterPrice = null,
            address = "Götgatan 3",
            brokerAgencyLogo = "https://www.listings.test/agency",
            listingCollectionIds = emptyList(),
            activePackage = ActivePackage.PLUS,
            livingAndSupplementalAreas = null,
            recordType = ListingCardRecordTypeEnum.COMMON,
            brokerName = "Steve Buscemi",
            brokerImage = "https://www.listings.test/broker",
            images = listOf(Image.sample, Image.sample, Image.sample, Image.sample, Image.sample),
            design = ListingCardDesign.PLUS,
            topListingAdId = "111",
            description = null,
            floor = null,
            newConstruction = false,
            removedBeforeShowing = false,
            showings = emptyList(),
            upcoming = false,
        )

        /**
         * Returns the same stored instance on every call rather than a new card; callers wanting
         * different values can use the data class copy().
         */
        fun getSample(): TopListingCard {
            return sample
        }
    }
}
