/*
 * Apollo fragment data for a listing: its type name, its id and an images object holding its
 * results.
 */
package unnamed

data class GraphTopListing(
    val __typename: String,
    val id: String,
    val images: Images
) : com.apollographql.apollo.api.Fragment.Data {

    data class Images(
        val __typename: String,
        val graphTopListingImageResults: GraphTopListingImageResults
    )
}
