/*
 * Moshi model that wraps a listing response under a required top-level data field.
 */
package se.torlenor.android.imagegallery.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.dtos.PropertyListingResponse

@JsonClass(generateAdapter = true)
data class ImageGalleryResponse(
    var data: PropertyListingResponse
)
