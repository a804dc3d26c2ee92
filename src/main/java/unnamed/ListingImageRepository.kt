package unnamed

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesService

interface ListingImageRepository {

    /**
     * The returned source yields Result3 values over images and GalleryResultError.
     */
    fun loadImages(
        listingId: String,
        isFloorPlan: Boolean
    ): FlowSource<Result3<List<Image>, GalleryImagesService.GalleryResultError>>
}
