/*
 * Declares the suspend contract for loading gallery details, requesting the first 100 images by
 * default.
 */
package se.torlenor.android.imagegallery.network

import se.torlenor.android.imagegallery.network.dtos.PropertyImageGalleryDetails

interface PropertyImageGalleryService {
    suspend fun getPropertyDetailsForImageGallery(
        propertyId: String,
        imagesLimit: Int = 100,
        imagesOffset: Int = 0
    ): PropertyImageGalleryDetails
}
