/*
 * Holds the data selected by the GraphTeaserListing fragment. BrokerAgency, HousingForm and Image
 * each pair their __typename with a fragment model read from the same object, while Municipality
 * holds plain fields only.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The GraphTeaserListing fragment (on TeaserListing): a listing teased by the agency, with its
 * first six images.
 */
data class GraphTeaserListing(
    val __typename: String,
    val area: String,
    val brokerAgency: BrokerAgency,
    val brokerAgencyLink: String,
    val housingForm: HousingForm,
    val id: String,
    val images: List<Image>,
    val livingArea: Double?,
    val municipality: Municipality,
    val numberOfRooms: Double?,
) : Fragment.Data {
    data class BrokerAgency(
        val __typename: String,
        val id: String,
        val graphListingBrokerAgency: GraphListingBrokerAgency,
    )

    data class HousingForm(
        val __typename: String,
        val graphHousingForm: GraphHousingForm,
    )

    data class Image(
        val __typename: String,
        val graphImage: GraphImage,
    )

    /**
     * type uses the schema's LocationType enum, not a plain string.
     */
    data class Municipality(
        val __typename: String,
        val id: String,
        val fullName: String,
        val type: se.torlenor.android.apollo.type.LocationType,
    )
}
