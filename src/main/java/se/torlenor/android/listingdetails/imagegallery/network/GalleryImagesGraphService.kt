/*
 * Loads a listing's gallery images and its total gallery image count through two Apollo GraphQL
 * queries, returning Result values. getGalleryImages runs ImagesQuery and maps the data with
 * toImageGallery, while getTotalImageCountForImageGallery runs ImageGalleryQuery and maps it with
 * toPropertyImageGalleryDetails. Both mappers prefer the first sales entry over listing. Only
 * getGalleryImages turns thrown exceptions into MappingError while rethrowing cancellation.
 */
package se.torlenor.android.listingdetails.imagegallery.network

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.data.mapping.toDtoImage
import se.torlenor.android.listingdetails.data.mapping.toGeneratedImages
import com.apollographql.apollo.ApolloClient
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ImageGalleryQuery
import unnamed.ImagesQuery
import unnamed.Result

class GalleryImagesGraphService(val apolloClient: ApolloClient) : GalleryImagesService {

    /**
     * Sales images map straight to Image and drop edges that have no node. For listing, the first
     * non-null of listingImages, floorPlanImages and projectImages is used, with each edge paired
     * with its fragment. If none of these exist, the optional single image yields a list of zero
     * or one.
     */
    private fun toImageGallery(data: ImagesQuery.ListingAndSales): List<Image> {
        val nonReservedProperty = data.sales.firstOrNull()
        val reservedProperty = data.listing
        val images = when {
            nonReservedProperty != null ->
                return nonReservedProperty.attributedImages.images.edges.mapNotNull { it.node?.graphImage?.toDtoImage() }
            reservedProperty != null -> when {
                reservedProperty.listingImages != null ->
                    reservedProperty.listingImages!!.images.edges.map { it.graphImage to it.imageFragment }
                reservedProperty.floorPlanImages != null ->
                    reservedProperty.floorPlanImages!!.images.edges.map { it.graphImage to it.imageFragment }
                reservedProperty.projectImages != null ->
                    reservedProperty.projectImages!!.images.edges.map { it.graphImage to it.imageFragment }
                else ->
                    return listOfNotNull(reservedProperty.singleImage?.node?.graphImage?.toDtoImage())
            }
            else -> return emptyList()
        }

        // Only the listing collection branches reach this point. Each pair becomes an Image that
        // carries generated images built from the fragment and the base64 of the low-quality
        // placeholder, which may be null.
        return images.map {
            val (graphImage, imageFragment) = it
            graphImage.toDtoImage(imageFragment.toGeneratedImages(graphImage.lqip?.base64))
        }
    }

    /**
     * Returns null only when neither sales nor listing is present, and the caller reports that as
     * MappingError. A listing that matches none of the image sections counts as 0.
     */
    private fun toPropertyImageGalleryDetails(data: ImageGalleryQuery.Data): Int? {
        val nonReservedProperty = data.sales.firstOrNull()
        val reservedProperty = data.listing

        return when {
            nonReservedProperty != null -> nonReservedProperty.attributedImages.images.totalCount
            reservedProperty != null -> when {
                reservedProperty.onProjectUnit != null -> reservedProperty.onProjectUnit!!.images.total
                reservedProperty.onProject != null -> reservedProperty.onProject!!.images.total
                else -> reservedProperty.onActivePropertyListing?.images?.total ?: 0
            }

            else -> null
        }
    }

    override suspend fun getGalleryImages(listingId: String, limit: Int, offset: Int):
            Result<List<Image>, GalleryImagesService.GalleryResultError> {
        return try {
            // The offset argument is forwarded so images are requested from the given position.
            val query = apolloClient.query(ImagesQuery(listingId, limit, offset))
            val response = query.execute()
            // Any GraphQL error fails the whole page as NetworkError, even when data came back.
            if (response.exception != null || response.hasErrors()) {
                Result.Failure(GalleryImagesService.NetworkError)
            } else {
                val data = response.data
                if (data != null) {
                    val images = toImageGallery(data)
                    Result.Success(images)
                } else {
                    Result.Failure(GalleryImagesService.MappingError)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any non-cancellation exception thrown inside the try block, including during
            // mapping, is reported as MappingError.
            Result.Failure(GalleryImagesService.MappingError)
        }
    }

    /**
     * Unlike the other calls, this one has no try/catch and does not check response errors.
     * Exceptions from execute reach the caller, a failed request without data is a NetworkError,
     * and a response with errors still succeeds if its data maps to a count.
     */
    override suspend fun getTotalImageCountForImageGallery(
        listingId: String,
        imagesLimit: Int,
        imagesOffset: Int
    ): Result<Int, GalleryImagesService.GalleryResultError> {
        val query = apolloClient.query(ImageGalleryQuery(listingId, imagesLimit, imagesOffset))
        val response = query.execute()
        val data = response.data
        return if (data != null) {
            val detailsForImageGallery = toPropertyImageGalleryDetails(data)
            if (detailsForImageGallery != null) {
                Result.Success(detailsForImageGallery)
            } else {
                Result.Failure(GalleryImagesService.MappingError)
            }
        } else {
            Result.Failure(if (response.exception != null) GalleryImagesService.NetworkError else GalleryImagesService.MappingError)
        }
    }
}
