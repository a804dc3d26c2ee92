package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesService

interface ListingImageRepository {

    /**
     * The returned flow yields Result3 values over images and GalleryResultError.
     */
    fun loadImages(
        listingId: String,
        isFloorPlan: Boolean
    ): Flow<Result3<List<Image>, GalleryImagesService.GalleryResultError>>
}
