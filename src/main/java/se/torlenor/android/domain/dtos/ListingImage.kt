/*
 * Holds one image's two required Int dimensions and twelve mutable nullable String properties that
 * default to empty strings when their keys are absent; ListingImageJsonAdapter below parses and
 * writes it through Moshi.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingImage
    (
    val originalWidth: Int,
    val originalHeight: Int,
    var sizeOne: String? = "",
    var sizeTwo: String? = "",
    var slideshowImageApi: String? = "",
    var widthHd: String? = "",
    var heightHd: String? = "",
    var itemGalleryLarge: String? = "",
    var itemGalleryCut: String? = "",
    var itemGalleryMedium: String? = "",
    var itemGallerySmall: String? = "",
    var original: String? = "",
    var size2x: String? = "",
    var size3x: String? = ""
)
