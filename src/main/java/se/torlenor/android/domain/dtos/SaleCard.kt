/*
 * Models a sold-listing card as a serializable data class whose values are mostly preformatted
 * display strings, and which implements Card and ResultListItem. The soldAt date is marked
 * @Contextual, so the kotlinx serialization format in use must have a LocalDate serializer
 * registered, or encoding and decoding this class fails. The images list is derived from the
 * single image unless a caller supplies it.
 */
package se.torlenor.android.domain.dtos

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.apollo.type.SaleCardProduct
import se.torlenor.android.domain.imageloading.Image
import unnamed.ResultListItem

/**
 * The images default is evaluated at construction from the already bound image parameter. A null
 * image gives an empty list, and a non-null image gives a one-element list. Passing images
 * explicitly skips this, so image and images can then disagree. When decoding, an input without
 * images recomputes the default from the decoded image. Because the default is an ordinary
 * parameter default, the same rule also applies to copy().
 */
@Serializable
data class SaleCard(
    override val askingPrice: String,
    override val brokerAgencyName: String?,
    override val coordinates: Coordinates?,
    override val fee: String?,
    override val housingForm: HousingForm,
    override val id: String,
    override val labels: List<Label>,
    override val landArea: String?,
    override val locationDescription: String?,
    override val rooms: String?,
    override val squareMeterPrice: String?,
    override val address: String?,
    override val listingCollectionIds: List<String>,
    override val brokerAgencyLogo: String?,
    override val brokerName: String?,
    override val brokerImage: String?,
    override val recordType: ListingCardRecordTypeEnum,
    val finalPrice: String,
    val listingId: String?,
    val livingArea: String?,
    val mapThumbnail: String?,
    val priceChange: String?,
    val product: SaleCardProduct,
    val image: Image?,
    @Contextual val soldAt: LocalDate?,
    val soldAtLabel: String,
    override val images: List<Image> = image?.let { listOf(image) } ?: emptyList(),
) : Card, ResultListItem {

    // Example is created once, on first access to the companion, and every reference shares that
    // one instance; copy() gives a variant without altering it.
    companion object {
        /**
         * Fixed sample instance. It leaves images unset, so images defaults to
         * listOf(Image.sample). soldAt is a fixed date, so the sample does not depend on the
         * current clock.
         */
        val Example =
            SaleCard(
                askingPrice = "3 150 000 kr",
                brokerAgencyName = "Märkleriet",
                brokerName = "Steve Buscemi",
                coordinates = Coordinates(0.0, 0.0),
                fee = "3500 kr/mån",
                housingForm =
                    HousingForm(
                        "houses",
                        HousingFormGroup.HOUSES,
                        HousingFormEnum.HOUSE,
                    ),
                id = "",
                labels = Label.LABELS,
                landArea = "123 m²",
                locationDescription = "Södermalm, Stockholms kommun",
                rooms = "2 rum",
                squareMeterPrice = "10 000 kr / m²",
                listingCollectionIds = emptyList(),
                address = "Götgatan 2",
                brokerAgencyLogo = "https://www.homes.example/agency",
                brokerImage = "https://www.homes.example/broker",
                recordType = ListingCardRecordTypeEnum.COMMON,
                finalPrice = "5 000 000 kr",
                listingId = "",
                livingArea = "234 m²",
                mapThumbnail = null,
                priceChange = "+15%",
                product = SaleCardProduct.ENHANCED,
                image = Image.sample,
                soldAt = LocalDate.of(2020, 1, 1),
                soldAtLabel = "Såld 5 dec. 2024",
            )
    }
}
