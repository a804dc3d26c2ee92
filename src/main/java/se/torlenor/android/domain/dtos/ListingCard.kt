/*
 * Holds one listing in the shape a card displays it: the LocationInfo fields plus card-only data
 * such as design, floor, showings, days on the site, project and an optional gallery highlight.
 * The class is @Serializable, so every field type must be serializable as well. The last three
 * fields have defaults, so callers can leave out the recommendation name, the highlight and the
 * teaser flag. The companion builds sample cards from one basic card, and each sample adds one
 * feature on top of the card it copies.
 */
package se.torlenor.android.domain.dtos

import kotlinx.serialization.Serializable
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.domain.imageloading.Image
import unnamed.BrokerGalleryHighlight
import unnamed.ListingCardExtra

/**
 * A for-sale or upcoming listing as a result list, map or carousel shows it. Besides the location
 * card fields it carries the card's design level, whether it is new, the recommendation it came
 * from (recommendationTrackingName) and an optional gallery highlight.
 */
@Serializable
data class ListingCard(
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
    val description: String?,
    val floor: String?,
    val markedAsNew: Boolean,
    val newConstruction: Boolean,
    val removedBeforeShowing: Boolean,
    val showings: List<String>,
    val upcoming: Boolean,
    val daysOnTorlenor: Int?,
    val project: Project?,
    val publishedMonthYear: String?,
    val recommendationTrackingName: String? = null,
    val galleryHighlight: ListingCardExtra? = null,
    val teaser: Boolean = false,
) : LocationInfo {

    /**
     * Every sample derives from basicExample through copy. A new constructor field without a
     * default therefore needs a value only in basicExample.
     */
    companion object {
        /** A plain card: basic design, no labels, broker or map position. */
        val basicExample = ListingCard(
            askingPrice = "4 599 999 kr",
            brokerAgencyName = "Märkleriet",
            coordinates = null,
            fee = "3 500 kr/mån",
            housingForm = HousingForm("Lägenhet", HousingFormGroup.APARTMENTS, HousingFormEnum.APARTMENT),
            id = "1",
            labels = emptyList(),
            landArea = null,
            locationDescription = "Södermalm, Stockholms kommun",
            rooms = "2 rum",
            squareMeterPrice = "95 000 kr/m²",
            address = "Götgatan 2",
            listingCollectionIds = emptyList(),
            activePackage = null,
            brokerAgencyLogo = null,
            livingAndSupplementalAreas = "48 m²",
            recordType = ListingCardRecordTypeEnum.COMMON,
            brokerName = null,
            brokerImage = null,
            images = listOf(Image.sample),
            design = ListingCardDesign.BASIC,
            description = null,
            floor = "3 tr",
            markedAsNew = false,
            newConstruction = false,
            removedBeforeShowing = false,
            showings = emptyList(),
            upcoming = false,
            daysOnTorlenor = 3,
            project = null,
            publishedMonthYear = null,
        )

        /** A plus card with a description, showings and several images. */
        val example = basicExample.copy(
            activePackage = ActivePackage.PLUS,
            design = ListingCardDesign.PLUS,
            description = "Ljus tvåa med balkong i söderläge och utsikt över gården.",
            showings = listOf("Sön 12 maj kl 13:00"),
            images = listOf(Image.sample, Image.sample, Image.sample),
        )

        /**
         * sample and example name the same instance. The functions below return that shared object
         * and do not build a new card on each call.
         */
        val sample = example

        fun example(): ListingCard = example

        fun sample(): ListingCard = sample

        /**
         * Only labels change; Label.LABELS is used as it stands and all other fields match sample.
         */
        fun sampleWithLabels(): ListingCard = sample.copy(labels = Label.LABELS)

        /**
         * Adds the broker name, broker image and agency logo to the plus sample. Coordinates stay
         * null, so this card has no map position.
         */
        fun sampleWithBroker(): ListingCard = sample.copy(
            brokerName = "Steve Buscemi",
            brokerImage = "https://www.listings.test/broker",
            brokerAgencyLogo = "https://www.listings.test/agency",
        )

        /**
         * Coordinates(59.31, 18.07) gives the card a map position. Every other field is the same
         * as in sample.
         */
        fun sampleWithMap(): ListingCard = sample.copy(coordinates = Coordinates(59.31, 18.07))

        /**
         * Built on sampleWithBroker, so the gallery card keeps the broker fields. It switches to
         * MAX design and carries the BROKER_HIGHLIGHT extra.
         */
        fun sampleWithGallery(): ListingCard = sampleWithBroker().copy(
            design = ListingCardDesign.MAX,
            galleryHighlight = BrokerGalleryHighlight.BROKER_HIGHLIGHT,
        )
    }
}
