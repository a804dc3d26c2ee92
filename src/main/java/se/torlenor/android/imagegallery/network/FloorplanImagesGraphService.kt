/*
 * Fetches the images for an id with an Apollo GraphQL query and turns the response into a Result
 * holding a list of Image. getPropertyFloorplanImages runs the query and maps failures to error
 * values. It passes usable data to the getImages extension, which converts each image node with
 * toDtoImage.
 */
package se.torlenor.android.imagegallery.network

import cl.GetFloorplanImagesQuery
import com.apollographql.apollo3.ApolloClient
import kotlin.coroutines.cancellation.CancellationException
import np.Result
import se.torlenor.android.common.extensions.graph.toDtoImage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.deprecated.core.models.Image

class FloorplanImagesGraphService(
    private val apolloClient: ApolloClient,
) : FloorplanImagesService {

    private fun GetFloorplanImagesQuery.Data.getImages(): List<Image> {
        // Listing data takes precedence over property data
        val listing = if (listingByUrl.isNotNullNorEmpty()) listingByUrl?.get(0) else null
        // If the first listing exists but its images or nodes are null, the property images are
        // used instead. A listing with an empty node list returns an empty list, with no fallback
        // to the property.
        return listing?.images?.nodes?.map { node ->
            node.image.toDtoImage()
        } ?: property?.images?.map { node ->
            node.image.toDtoImage()
        } ?: emptyList()
    }

    /**
     * GraphQL errors give ResponseErrors. A thrown exception other than cancellation or a response
     * with no data both give NoData.
     */
    override suspend fun getPropertyFloorplanImages(id: String): Result<List<Image>, FloorplanImagesService.FloorplanImagesError> {
        try {
            val response = apolloClient.query(GetFloorplanImagesQuery(id)).execute()
            if (response.hasErrors()) {
                return Result.Error(
                    FloorplanImagesService.ResponseErrors
                )
            }
            // The return inside let leaves the function. A response with neither errors nor data
            // skips it and reaches the final NoData return.
            response.data?.let { data ->
                return Result.Success(
                    data.getImages()
                )
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come before the
            // general one. Rethrowing it lets coroutine cancellation propagate instead of becoming
            // NoData.
            throw e
        } catch (e: Exception) {
            return Result.Error(FloorplanImagesService.NoData)
        }

        return Result.Error(FloorplanImagesService.NoData)
    }
}
