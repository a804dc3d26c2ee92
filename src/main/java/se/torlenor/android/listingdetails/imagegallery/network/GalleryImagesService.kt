/*
 * Contract for paging a listing's gallery images and fetching its total image count, where offsets
 * default to 0 and the count query's image limit defaults to 100.
 */
package se.torlenor.android.listingdetails.imagegallery.network

import se.torlenor.android.domain.imageloading.Image
import unnamed.Result

interface GalleryImagesService {
  suspend fun getGalleryImages(listingId: String, limit: Int, offset: Int = 0): Result<List<Image>, GalleryResultError>
  suspend fun getTotalImageCountForImageGallery(
      listingId: String,
      imagesLimit: Int = 100,
      imagesOffset: Int = 0
  ): Result<Int, GalleryResultError>
  sealed class GalleryResultError
  data object NetworkError : GalleryResultError()
  data object MappingError : GalleryResultError()
}
