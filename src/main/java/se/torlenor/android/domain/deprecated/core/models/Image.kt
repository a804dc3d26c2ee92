/*
 * Parcelable image model that Moshi reads and writes through a generated adapter, with the JSON
 * key "filename" mapped to fileName. Width and height default to 1640 by 1080, and each rendition
 * string defaults to an empty string but may also hold null. The companion object maps format keys
 * to fixed pixel sizes, using UNKNOWN_SIZE wherever a format does not fix a dimension.
 */
package se.torlenor.android.domain.deprecated.core.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Image(
    @Json(name = "filename")
    var fileName: String?,
    var width: Int = 1640,
    var height: Int = 1080,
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
    var size3x: String? = "",
) : Parcelable {

    /**
     * Delegates with only the file name, so every other property takes its default value.
     */
    constructor(_fileName: String?) : this(fileName = _fileName)

    companion object {
        // Value -1, kept public while the format keys are internal, so callers outside the module
        // can test for it.
        const val UNKNOWN_SIZE = -1

        internal const val ORIGINAL = "original"

        internal const val SIZE_1 = "storlek_1"
        internal const val SIZE_2 = "storlek_2"
        internal const val ITEM_GALLERY_CUT = "itemgallery_cut"
        internal const val ITEM_GALLERY_S = "itemgallery_S"
        internal const val ITEM_GALLERY_M = "itemgallery_M"
        internal const val ITEM_GALLERY_L = "itemgallery_L"
        internal const val SLIDESHOW_IMAGE_API = "slideshow_image_api"

        internal const val SIZE_1024_X = "1024x"
        internal const val SIZE_X_1024 = "x1024"

        internal const val SIZE_2X = "size2x"
        internal const val SIZE_3X = "size3x"

        // Each value has two elements. SIZE_1024_X puts 1024 at index 0 and UNKNOWN_SIZE at index
        // 1, SIZE_X_1024 swaps them, and ORIGINAL has UNKNOWN_SIZE at both indexes.
        val IMAGE_FORMATS = mapOf(
            SIZE_1 to intArrayOf(93, 67),
            SIZE_2 to intArrayOf(296, 186),
            ITEM_GALLERY_CUT to intArrayOf(690, 460),
            ITEM_GALLERY_S to intArrayOf(126, 94),
            ITEM_GALLERY_M to intArrayOf(336, 252),
            ITEM_GALLERY_L to intArrayOf(690, 518),
            SLIDESHOW_IMAGE_API to intArrayOf(480, 320),
            SIZE_1024_X to intArrayOf(1024, UNKNOWN_SIZE),
            SIZE_X_1024 to intArrayOf(UNKNOWN_SIZE, 1024),
            ORIGINAL to intArrayOf(UNKNOWN_SIZE, UNKNOWN_SIZE),
            SIZE_2X to intArrayOf(764, 300),
            SIZE_3X to intArrayOf(1146, 450)
        )
    }
}
