/*
 * Fetches a listing's floor plan images through Apollo on the IO dispatcher and maps each image
 * fragment to the domain Image model. A listing with no floor plan images gives an empty list. A
 * missing data or listing node throws IllegalStateException.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.GetPropertyFloorplanImagesQuery
import se.torlenor.android.common.extensions.graph.toDtoImage
import se.torlenor.android.domain.deprecated.core.models.Image

class FloorplanImagesGraphService(
    private val apolloClient: ApolloClient
) : FloorplanImagesService {

    /**
     * This is a member extension, so it is only callable inside this service or with an instance
     * in scope.
     */
    fun GetPropertyFloorplanImagesQuery.Listing.getImages(): List<Image> =
        floorPlanImages.map { it.fragments.graphImage.toDtoImage() }

    override suspend fun getPropertyFloorplanImages(
        id: String
    ): List<Image> =
        withContext(Dispatchers.IO) {
            try {
                apolloClient
                    .query(GetPropertyFloorplanImagesQuery(id))
                    .await()
            } catch (exception: ApolloException) {
                // Only ApolloException is replaced here. The new exception carries a fixed message
                // and not the original as its cause.
                throw Exception("graph apollo exception")
            }.data?.listing?.getImages()
                ?: throw IllegalStateException("Could parse floor images page response")
        }
}
