/*
 * Maps a listing's tracking fields to GaCustomDimension entries, each pairing a fixed numeric
 * index with a string value.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.v2.tracking.models.GaCustomDimension

data class ListingDefaultCustomDimensions(
    val propertyId: String,
    val isUpcoming: Boolean = false,
    val brokerFirm: String? = null,
    val housingForm: String? = null,
    val location: String? = null,
    val videoUrl: String? = null,
    val threeDUrl: String? = null,
    val floorPlanImages: Boolean = false,
) {
    /**
     * Always yields eight entries in this order; nullable strings go through Kotlin's toString, so
     * a null brokerFirm becomes the literal text "null", and Booleans become "true" or "false".
     */
    fun toGaCustomDimensionList(): List<GaCustomDimension> = listOf(
        GaCustomDimension(23, propertyId),
        GaCustomDimension(2, if (isUpcoming) "upcoming" else "for_sale"),
        GaCustomDimension(4, brokerFirm.toString()),
        GaCustomDimension(8, housingForm.toString()),
        GaCustomDimension(11, location.toString()),
        GaCustomDimension(89, floorPlanImages.toString()),
        GaCustomDimension(90, threeDUrl.isNotNullNorBlank().toString()),
        GaCustomDimension(91, videoUrl.isNotNullNorBlank().toString())
    )
}
