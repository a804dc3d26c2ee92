/*
 * Holds one listing card as Apollo fragment data, an immutable value with no behaviour of its own.
 * Nested types mirror sub-objects of the response, and each keeps its __typename. Housing form,
 * coordinates, labels and background image wrap another fragment's data class instead of copying
 * its fields, so callers read them through that inner object, for example
 * housingForm.graphHousingForm.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum

/**
 * Nullable properties may be null, while non-null lists such as labels, showings, thumbnails and
 * images may still be empty, so callers should check for both.
 */
data class GraphListingCard(
    val __typename: String,
    val startPrice: String?,
    val activePackage: ActivePackage?,
    val brokerAgencyLogo: String?,
    val brokerAgencyName: String?,
    val brokerName: String?,
    val brokerImage: String?,
    val coordinates: Coordinates?,
    val description: String?,
    val fee: String?,
    val floor: String?,
    val housingForm: HousingForm,
    val id: String,
    val labels: List<Label>,
    val landArea: String?,
    val livingAndSupplementalAreas: String?,
    val locationDescription: String,
    val markedAsNew: Boolean,
    val newConstruction: Boolean,
    val projectId: String?,
    val publishedAt: Double,
    val recordType: ListingCardRecordTypeEnum,
    val removedBeforeShowing: Boolean,
    val rooms: String?,
    val showings: List<String>,
    val squareMeterPrice: String?,
    val streetAddress: String,
    val thumbnails: List<String>,
    val upcoming: Boolean,
    val images: List<Image>,
    val design: Design,
    val listingCollectionIds: List<String>,
    val galleryHighlight: GalleryHighlight?,
    val teaser: Boolean
) : Fragment.Data {
    data class HousingForm(
        val __typename: String,
        val graphHousingForm: GraphHousingForm
    )

    data class Coordinates(
        val __typename: String,
        val graphCoordinates: GraphCoordinates
    )

    data class Image(
        val __typename: String,
        val filename: String,
        val lqipBase64: String?
    )

    /**
     * Nothing here limits the range of level.
     */
    data class Design(
        val __typename: String,
        val level: Int
    )

    /**
     * When a highlight is present, title, description and background image are always set; only
     * logoUrl may be null.
     */
    data class GalleryHighlight(
        val __typename: String,
        val title: String,
        val description: String,
        val backgroundImage: BackgroundImage,
        val logoUrl: String?
    )

    data class BackgroundImage(
        val __typename: String,
        val imageFragment: CardImageFragment
    )

    data class Label(
        val __typename: String,
        val graphLabel: GraphLabel
    )
}
