/*
 * Fetches a listing's floor plan images through an Apollo GraphQL query and turns them into domain
 * Image values wrapped in a Result. getPropertyFloorplanImages runs the query, sorts out failures,
 * and passes non-null data to getImages, which picks where the images come from. Cancellation is
 * rethrown so coroutine cancellation still propagates, while every other thrown exception becomes
 * MappingError.
 */
package se.torlenor.android.listingdetails.imagegallery.network

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.data.mapping.toDtoImage
import se.torlenor.android.listingdetails.imagegallery.network.FloorplanImagesService.MappingError
import se.torlenor.android.listingdetails.imagegallery.network.FloorplanImagesService.NetworkError
import se.torlenor.android.listingdetails.imagegallery.network.FloorplanImagesService.FloorplanResultError
import com.apollographql.apollo.ApolloClient
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ListingFloorplanImagesQuery
import unnamed.Result

class FloorplanImagesGraphService(private val apolloClient: ApolloClient) : FloorplanImagesService {

    /**
     * The first sales entry takes precedence over listing, and when both are absent the result is
     * an empty list rather than a failure.
     */
    private fun getImages(data: ListingFloorplanImagesQuery.Data): List<Image> {
        val nonReservedProperty = data.sales.firstOrNull()
        val reservedProperty = data.listing

        return when {
            nonReservedProperty != null -> nonReservedProperty.attributedImages.floorPlanImages
                .map { it.graphImage.toDtoImage() }
            reservedProperty != null -> {
                reservedProperty.floorPlanImages.map { it.graphImage.toDtoImage() }
            }
            else -> emptyList()
        }
    }

    override suspend fun getPropertyFloorplanImages(id: String): Result<List<Image>, FloorplanResultError> {
        return try {
            val query = apolloClient.query(ListingFloorplanImagesQuery(id))
            val response = query.execute()
            // A transport exception or any GraphQL error in the response counts as NetworkError,
            // even if partial data came back with it.
            if (response.exception != null || response.hasErrors()) {
                Result.Failure(NetworkError)
            } else {
                val data = response.data
                if (data != null) {
                    val images = getImages(data)
                    Result.Success(images)
                } else {
                    Result.Failure(MappingError)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(MappingError)
        }
    }
}
