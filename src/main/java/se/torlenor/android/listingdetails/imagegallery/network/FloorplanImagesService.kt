/*
 * Contract for fetching a property's floor plan images by id, yielding either an image list or a
 * NetworkError or MappingError.
 */
package se.torlenor.android.listingdetails.imagegallery.network

import se.torlenor.android.domain.imageloading.Image
import unnamed.Result

interface FloorplanImagesService {
  suspend fun getPropertyFloorplanImages(id: String): Result<List<Image>, FloorplanResultError>
  sealed class FloorplanResultError
  data object NetworkError : FloorplanResultError()
  data object MappingError : FloorplanResultError()
}
