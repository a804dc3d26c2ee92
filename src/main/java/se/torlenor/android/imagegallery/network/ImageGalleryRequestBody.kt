/*
 * Holds the property id and the paging limit and offset sent with the gallery query; Moshi
 * generates its adapter.
 */
package se.torlenor.android.imagegallery.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageGalleryRequestBody(
        val propertyId: String,
        val limit: Int,
        val offset: Int
)
