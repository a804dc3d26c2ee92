package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Data of the GraphRecommendation fragment (`fragment GraphRecommendation on
 * ListingRecommendationResults { __typename title trackingName cards { __typename ...GraphListingCard id } }`),
 * read by SectionAdapter.
 */
data class ProjectUnitFragment(
    val typename: String,
    val title: String,
    val trackingName: String,
    val cards: List<Listing>,
) : Fragment.Data {

    /** One card of the recommendation, read by ListingTypenameIdAdapter. */
    data class Listing(
        val typename: String,
        val id: String,
        val listingCard: GraphListingCard,
    )
}
