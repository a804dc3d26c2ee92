/*
 * Contract for loading a listing's floor plan images by its id, as a suspending call.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.domain.deprecated.core.models.Image

interface FloorplanImagesService {
    suspend fun getPropertyFloorplanImages(
        id: String
    ): List<Image>
}
