/*
 * Fetches a listing by id through a GraphQL query and classifies it as a ListingPageType from its
 * GraphQL type name and active products. getPropertyDetailsType runs the query, throws
 * IllegalStateException when no listing comes back, and then hands the listing to getListingType.
 */
package se.torlenor.android.v2.data.getlistingtype

import androidx.annotation.VisibleForTesting

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await

import se.torlenor.android.apollo.GetPropertyDetailsTypeByIdQuery
import se.torlenor.android.apollo.fragment.GraphListingProduct
import se.torlenor.android.common.extensions.graph.hasBusinessProProduct
import se.torlenor.android.domain.propertydetails.ListingPageType

class PropertyDetailsTypeGraphService(
    private val apolloClient: ApolloClient
) : PropertyDetailsTypeService {

    /**
     * Passes the listing-product fragment of every active product to hasBusinessProProduct and
     * returns its verdict.
     */
    private fun isHBPListingType(listing: GetPropertyDetailsTypeByIdQuery.Listing): Boolean {
        val graphListingProducts: List<GraphListingProduct> =
            listing.activeProducts.map { it.fragments.graphListingProduct }
        return graphListingProducts.hasBusinessProProduct()
    }

    /**
     * Case-insensitive, so "project" matches "Project".
     */
    private fun isListingType(
        listing: GetPropertyDetailsTypeByIdQuery.Listing,
        typeName: String
    ) = listing.__typename.equals(typeName, ignoreCase = true)

    @VisibleForTesting
    fun GetPropertyDetailsTypeByIdQuery.Listing.getListingType(): ListingPageType =
        when {
            isListingType(this, "DeactivatedPropertyListing") -> ListingPageType.DEACTIVATED
            isListingType(
                this,
                "DeactivatedBeforeOpenHousePropertyListing"
            ) -> ListingPageType.DEACTIVATED_BEFORE_OPEN_HOUSE
            isListingType(this, "ProjectUnit") -> ListingPageType.PROJECTUNIT
            isHBPListingType(this) -> ListingPageType.PROJECT_HBP
            isListingType(this, "Project") -> ListingPageType.PROJECT
            else -> ListingPageType.ACTIVE_PROPERTY
        }

    override suspend fun getPropertyDetailsType(propertyId: String): ListingPageType {
        val response = apolloClient.query(
            GetPropertyDetailsTypeByIdQuery(propertyId)
        ).await()

        // Null when the response carries no data or no listing.
        val listing = response.data?.listing
            ?: throw IllegalStateException("Could parse graph property details type response")

        return listing.getListingType()
    }
}
