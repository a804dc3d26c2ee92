/*
 * Gallery result. Defaults apply only when an argument is omitted, not when null is passed.
 */
package se.torlenor.android.imagegallery.network.dtos

data class PropertyImageGalleryDetails(
    val propertyId: String,
    val totalImageCount: Int= 0,
    val runningCost: Int?= 0,
    val fee: Double?= 0.00,
)
