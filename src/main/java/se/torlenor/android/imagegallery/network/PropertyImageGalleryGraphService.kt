/*
 * Fetches one listing over GraphQL through Apollo and maps it into gallery details. The public
 * method builds the query from the id and the image paging values, awaits it, and then the
 * toDetails extension picks a mapping based on the listing's type name. A missing listing raises
 * IllegalStateException. Apollo failures are rethrown as a plain Exception with a fixed message.
 */
package se.torlenor.android.imagegallery.network

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo2.exception.ApolloException
import com.apollographql.apollo.coroutines.await
import se.torlenor.android.apollo.GetPropertyForImageGalleryQuery
import se.torlenor.android.imagegallery.network.dtos.PropertyImageGalleryDetails

class PropertyImageGalleryGraphService(
    private val apolloClient: ApolloClient
) : PropertyImageGalleryService {

    /**
     * Type names are compared case-insensitively. If the typed view or its image block is null,
     * the image count is 0.
     */
    private fun GetPropertyForImageGalleryQuery.Listing.toDetails(): PropertyImageGalleryDetails {
            return when {
                __typename.equals("ProjectUnit", ignoreCase = true) -> {
                    PropertyImageGalleryDetails(
                        propertyId = this.id,
                        totalImageCount = asProjectUnit?.images?.total ?: 0,
                        runningCost = runningCosts?.fragments?.graphMoney?.amount,
                        fee = asProjectUnit?.fee?.fragments?.graphMoney?.amount?.toDouble()
                    )
                }
                // Project listings get a fixed running cost of 0 and a fee of 0.0 instead of
                // nulls.
                __typename.equals("Project", ignoreCase = true) -> {
                    PropertyImageGalleryDetails(
                        propertyId = this.id,
                        totalImageCount = asProject?.images?.total ?: 0,
                        runningCost = 0,
                        fee = 0.0
                    )
                }
                else -> { // Default
                    // Any other type name reads images and fee through the active listing view,
                    // while running cost comes from the shared runningCosts field.
                    PropertyImageGalleryDetails(
                        propertyId = this.id,
                        totalImageCount = asActivePropertyListing?.images?.total ?: 0,
                        runningCost = runningCosts?.fragments?.graphMoney?.amount,
                        fee = asActivePropertyListing?.fee?.fragments?.graphMoney?.amount?.toDouble()
                    )
                }
            }
        }

    override suspend fun getPropertyDetailsForImageGallery(
        propertyId: String,
        imagesLimit: Int,
        imagesOffset: Int
    ): PropertyImageGalleryDetails {
        return try {

            val response = apolloClient.query(
                GetPropertyForImageGalleryQuery(
                    id = propertyId,
                    imagesLimit= imagesLimit,
                    imagesOffset= imagesOffset
                )
            ).await()

            // A null data or listing throws here. That exception is not an ApolloException, so it
            // escapes the catch unchanged.
            response.data?.listing?.toDetails()
                ?: throw IllegalStateException("Could parse property details page response")
        } catch (e: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }
}
