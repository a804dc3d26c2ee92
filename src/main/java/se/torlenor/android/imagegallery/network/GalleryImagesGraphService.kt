/*
 * Implements ContactFormAction with two Apollo GraphQL queries for a listing id: one fetches a
 * page of gallery images and the other fetches the total image count. getGalleryImages wraps its
 * outcome in a Result with error values. getPropertyDetailsForImageGallery returns a plain Int and
 * throws instead. Both private extensions read the first entry of listingByUrl before falling back
 * to property data.
 */
package se.torlenor.android.imagegallery.network

import cl.GetGalleryImagesQuery
import cl.GetPropertyForImageGalleryQuery
import com.apollographql.apollo3.ApolloClient
import kotlin.coroutines.cancellation.CancellationException
import np.Result
import se.torlenor.android.common.extensions.graph.toDtoImage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.deprecated.core.models.Image

class GalleryImagesGraphService(
    val apolloClient: ApolloClient,
) : ContactFormAction {

    /**
     * Listing nodes that are not a Torlenor image are dropped by mapNotNull. In the property branch,
     * each source is tried only when the one before is null, so an empty list stops the fallback.
     * The SEO image yields at most one element.
     */
    private fun GetGalleryImagesQuery.Data.toImageGallery(): List<Image> {
        // Listing data takes precedence over property data
        val listing = if (listingByUrl.isNotNullNorEmpty()) listingByUrl?.get(0) else null
        // A non-null listing node list ends the search even if mapNotNull drops every node. That
        // case returns an empty list, and the property is never consulted.
        return listing?.images?.assets?.nodes?.mapNotNull { image ->
            image.asTorlenorImage?.image?.toDtoImage()
        } ?: property?.let { data ->
            data.images?.assets?.nodes?.map {
                it.image.toDtoImage()
            }
                ?: data.newConstructionData?.images?.nodes?.map {
                    it.image.toDtoImage()
                }
                ?: data.domainLabelImage?.images?.nodes?.map {
                    it.image.toDtoImage()
                }
                ?: listOfNotNull(data.seoImage?.asTorlenorImage?.image?.toDtoImage())
        } ?: emptyList()
    }


    /**
     * Returns the paging total of the first present source, in this order: listing images,
     * fullImages, newConstructionData, then seoImage. The result is 0 when seoImage or its paging
     * is null, and null only when neither a listing nor a property is present.
     */
    private fun GetPropertyForImageGalleryQuery.Data.toPropertyImageGalleryDetails(): Int? {
        // Listing data takes precedence over property data
        val listing = if (listingByUrl.isNotNullNorEmpty()) listingByUrl?.get(0) else null
        if (listing != null) {
            return listing.images.paging.total
        }
        return property?.let { property ->
            if (property.fullImages != null) {
                property.fullImages!!.paging.total
            } else if (property.newConstructionData != null) {
                property.newConstructionData!!.paging.total
            } else {
                property.seoImage?.paging?.total ?: 0
            }
        }
    }

    override suspend fun getGalleryImages(
        listingId: String,
        limit: Int,
        offset: Int
    ): Result<List<Image>, ContactFormAction.GalleryImagesError> {
        try {
            val response = apolloClient.query(
                GetGalleryImagesQuery(
                    propertyId = listingId,
                    imagesFirst = limit,
                    imagesAfter = offset
                )
            ).execute()
            // GraphQL errors map to GalleryImagesEmptyResult. Exceptions other than cancellation
            // and missing data map to GalleryImagesEmpty instead.
            if (response.hasErrors()) {
                return Result.Error(
                    ContactFormAction.GalleryImagesEmptyResult
                )
            }
            response.data?.let { data ->
                return Result.Success(
                    data.toImageGallery()
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.Error(ContactFormAction.GalleryImagesEmpty)
        }

        // Reached only when the response has no errors but data is null.
        return Result.Error(ContactFormAction.GalleryImagesEmpty)

    }

    /**
     * There is no try/catch here, so exceptions from execute reach the caller. GraphQL errors are
     * not checked, so a response that carries both errors and data still yields a count.
     */
    override suspend fun getPropertyDetailsForImageGallery(
        listingId: String,
        imagesLimit: Int,
        imagesOffset: Int
    ): Int {

        val response = apolloClient.query(
            GetPropertyForImageGalleryQuery(
                propertyId = listingId,
                imagesFirst = imagesLimit,
                imagesAfter = imagesOffset
            )
        ).execute()
        // Throws IllegalStateException when data is null, or when the data has no listing and no
        // property.
        return response.data?.toPropertyImageGalleryDetails()
            ?: throw IllegalStateException(
                "Couldn't parse GetPropertyForImageGalleryQuery response. propertyId = $listingId"
            )
    }
}
