/*
 * Retrofit declaration that POSTs a GraphQL query carrying the gallery request body to /graphql
 * and emits a single parsed ImageGalleryResponse.
 */
package se.torlenor.android.imagegallery.network

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.imagegallery.network.dtos.ImageGalleryResponse

interface ImageGalleryService {
    @POST("/graphql") fun getImagesForProperty(@Body query: GraphQlQuery<ImageGalleryRequestBody>): Single<ImageGalleryResponse>
}
