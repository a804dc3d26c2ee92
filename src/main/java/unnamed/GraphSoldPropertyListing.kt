/*
 * Holds one sold property listing as read through an Apollo GraphQL fragment, using immutable data
 * classes with no behaviour of their own. The outer class carries the listing's own fields, and
 * each nested class mirrors one nested selection; several of them only wrap another fragment type
 * such as GraphMoney or GraphImage. Nullable properties may be absent, while labels,
 * activeProducts and attributedImages are declared non-null. Because these are data classes,
 * equality and copy cover every property, including __typename.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.LocationType

/**
 * Implementing Fragment.Data lets Apollo handle this class as fragment data, and __typename holds
 * the GraphQL type name of the object it came from. soldAt and formattedSoldAt are separate
 * inputs, and nothing in this class derives one from the other.
 */
data class GraphSoldPropertyListing(
        val __typename: String,
        val id: String,
        val listingId: String?,
        val area: String?,
        val broker: Broker?,
        val brokerAgency: BrokerAgency2?,
        val coordinates: Coordinates2?,
        val formattedLandArea: String?,
        val formattedPriceChangePercentageWithSign: String?,
        val torlenorUrl: String?,
        val housingForm: HousingForm?,
        val labels: List<Label>,
        val formattedFloor: String?,
        val formattedLivingArea: String?,
        val formattedLivingAndSupplementalAreas: String?,
        val municipality: Municipality?,
        val locationName: String?,
        val formattedNumberOfRooms: String?,
        val askingPrice: AskingPrice?,
        val sellingPrice: SellingPrice?,
        val soldAt: Double?,
        val formattedSoldAt: String?,
        val squareMeterSellingPrice: SquareMeterSellingPrice?,
        val fee: Fee?,
        val streetAddress: String?,
        val supplementalArea: Double?,
        val activeProducts: ActiveProducts,
        val thumbnail: Thumbnail?,
        val attributedImages: AttributedImages
) : Fragment.Data {
    /**
     * enhancedSaleCard can be null, so callers must check it before reading brokerName or
     * profileImage.
     */
    data class ActiveProducts(
            val __typename: String,
            val enhancedSaleCard: EnhancedSaleCard?
    )


    /**
     * AskingPrice, Fee, SellingPrice and SquareMeterSellingPrice each wrap one GraphMoney with the
     * same fields, but as distinct data classes they never compare equal to each other.
     */
    data class AskingPrice(
            val __typename: String,
            val graphMoney: GraphMoney
    )


    /**
     * images follows a connection layout: edges holds Edge objects whose node may be null, so
     * readers must skip null nodes. Nothing here ties totalCount to edges.size.
     */
    data class AttributedImages(
            val __typename: String,
            val images: Images,
            val photoAttribution: PhotoAttribution?,
            val trackingData: TrackingData
    )


    data class Broker(
            val __typename: String,
            val id: String,
            val hasActiveProfile: Boolean,
            val name: String?,
            val profileImage: ProfileImage
    )


    data class BrokerAgency2(
            val __typename: String,
            val id: String,
            val name: String,
            val brokerCustomization: BrokerCustomization2?
    )


    data class BrokerCustomization2(
            val __typename: String,
            val resultCardLogo: String?
    )


    /**
     * lat and long are non-null, so a listing has either both values or, through its nullable
     * coordinates property, neither.
     */
    data class Coordinates2(
            val __typename: String,
            val lat: Double,
            val long: Double
    )


    data class Edge(
            val __typename: String,
            val node: Node?
    )


    data class EnhancedSaleCard(
            val __typename: String,
            val brokerName: String,
            val profileImage: String
    )


    data class Fee(
            val __typename: String,
            val graphMoney: GraphMoney
    )


    data class HousingForm(
            val __typename: String,
            val graphHousingForm: GraphHousingForm
    )


    data class Images(
            val __typename: String,
            val edges: List<Edge>,
            val totalCount: Int
    )


    data class Label(
            val __typename: String,
            val graphLabel: GraphLabel
    )

    data class Municipality(
            val __typename: String,
            val id: String,
            val fullName: String,
            val type: LocationType
    )


    data class Node(
            val __typename: String,
            val graphImage: GraphImage
    )


    data class PhotoAttribution(
            val __typename: String,
            val photoAgencyName: String
    )

    data class ProfileImage(
            val __typename: String,
            val url: String
    )

    data class SellingPrice(
            val __typename: String,
            val graphMoney: GraphMoney
    )


    data class SquareMeterSellingPrice(
            val __typename: String,
            val graphMoney: GraphMoney
    )


    data class Thumbnail(
            val __typename: String,
            val graphImageLarge: GraphImageLarge
    )


    data class TrackingData(
            val __typename: String,
            val photoAgencyName: String?
    )
}
