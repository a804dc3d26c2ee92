/*
 * Supplies a listing's images as a flow that first emits a loading state and then one result from
 * one of two network services. Floor plan requests go to the floor plan service. Its network and
 * mapping errors are turned into the matching gallery error types, so callers handle a single
 * error type. Other requests ask the gallery service for the total image count first, then pass
 * that count into the image fetch.
 */
package se.torlenor.android.listingdetails.imagegallery.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.Result as Result3
import se.torlenor.android.domain.imageloading.Image
import unnamed.ListingImageRepository
import se.torlenor.android.listingdetails.imagegallery.network.FloorplanImagesService
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesService

class ImageGalleryRepositoryImpl @Inject constructor(
    private val galleryImagesService: GalleryImagesService,
    private val floorPlanImagesService: FloorplanImagesService
) : ListingImageRepository {

    override fun loadImages(listingId: String, isFloorPlan: Boolean): Flow<Result3<List<Image>, GalleryImagesService.GalleryResultError>> = flow {
        emit(Result3.Loading())

        if (isFloorPlan) {
            emit(
                when (val result = floorPlanImagesService.getPropertyFloorplanImages(listingId)) {
                    is Result3.Success -> Result3.Success(result.data)
                    is Result3.Failure -> when (result.error) {
                        is FloorplanImagesService.NetworkError -> Result3.Failure(GalleryImagesService.NetworkError)
                        is FloorplanImagesService.MappingError -> Result3.Failure(GalleryImagesService.MappingError)
                    }
                    is Result3.Loading -> Result3.Loading()
                }
            )
        } else {
            // The count call has to finish before the images are fetched. If it reports Loading,
            // nothing else is emitted, and the flow ends after the first Loading with no result.
            when (val countResult = galleryImagesService.getTotalImageCountForImageGallery(listingId)) {
                is Result3.Success -> emit(galleryImagesService.getGalleryImages(listingId, countResult.data))
                is Result3.Failure -> emit(Result3.Failure(countResult.error))
                is Result3.Loading -> Unit
            }
        }
    }
}
