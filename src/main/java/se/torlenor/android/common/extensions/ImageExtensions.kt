/*
 * Chooses which of an Image's pre-rendered URLs to use. getBestSizeKey scores every format in
 * Image.IMAGE_FORMATS that the image is large enough to fill and picks the one whose width plus
 * height is closest to a requested size. galleryUrl instead picks a 1024 format by orientation.
 * Both map the chosen key to the matching Image URL property, fall back to original, and return an
 * empty string when that URL is null.
 */
package se.torlenor.android.common.extensions

import se.torlenor.android.common.imageloading.ImageFormat
import se.torlenor.android.domain.deprecated.core.models.Image
import kotlin.math.abs

// Picks the format key whose dimensions are closest to the preferred size.
private fun getBestSizeKey(image: Image, preferredWidth: Int, preferredHeight: Int): String {
    // Starts at "original" so that key is returned when no format fits; ties keep the earlier key
    // because the comparison below is strict.
    var shortestDistanceFromClosestImage = Float.MAX_VALUE
    var closestImage = "original"

    for (imageKey in Image.IMAGE_FORMATS.keys) {

        if (imageKey.fitsFormat(image)) {
            val imageFormat = createImageFormat(imageKey, image)

            val distanceFromClosestImage: Float
            // Width -1 means the format fixes only height. For example, image height 2000 and
            // format height 1024 give a ratio of 0.512. With preferred 400x300 and image width 1500
            // the distance is |300-1024| + |400-1500*0.512| = 1092.
            if (imageFormat.width == -1) {
                val aspectRatioOriginal = imageFormat.height.toFloat() / image.height.toFloat()

                distanceFromClosestImage =
                        abs(preferredHeight - imageFormat.height) + abs(preferredWidth - image.width * aspectRatioOriginal)

            } else if (imageFormat.height == -1) {
                val aspectRatioOriginal = imageFormat.width.toFloat() / image.width.toFloat()

                distanceFromClosestImage =
                        abs(preferredHeight - image.height * aspectRatioOriginal) + abs(preferredWidth - imageFormat.width)
            } else {
                distanceFromClosestImage =
                    (abs(preferredWidth - imageFormat.width) + abs(preferredHeight - imageFormat.height)).toFloat()
            }

            if (distanceFromClosestImage < shortestDistanceFromClosestImage) {
                shortestDistanceFromClosestImage = distanceFromClosestImage
                closestImage = imageKey
            }
        }
    }

    return closestImage
}

private fun String.fitsFormat(image: Image): Boolean =
    this == "original" || createImageFormat(this, image).run {
        when {
            // A width -1 format fits only portrait images at least as tall as it, and a height -1
            // format fits only landscape images at least as wide. Fixed formats need both sides to
            // reach theirs, so a square image fits neither one-sided kind.
            width == -1 -> image.height >= height && image.height > image.width
            height == -1 -> image.width >= width && image.width > image.height
            else -> image.width >= width && image.height >= height
        }
    }

private fun createImageFormat(imageKey: String, image: Image): ImageFormat =
    if (imageKey == "original") {
        ImageFormat(image.width, image.height)
    } else {
        // getValue throws NoSuchElementException for a key that is not in IMAGE_FORMATS.
        ImageFormat(Image.IMAGE_FORMATS.getValue(imageKey))
    }

val Image.galleryUrl: String
    get() {
        // Example: a 3000x2000 image gets "1024x" when that format fits and "original" otherwise,
        // and a square image always gets "original".
        val formatKey = when {
            height < width && "1024x".fitsFormat(this) -> "1024x"
            height > width && "x1024".fitsFormat(this) -> "x1024"
            else -> "original"
        }

        return when (formatKey) {
            "1024x" -> widthHd
            "x1024" -> heightHd
            "itemgallery_cut" -> itemGalleryCut
            "itemgallery_L" -> itemGalleryLarge
            "itemgallery_M" -> itemGalleryMedium
            "itemgallery_S" -> itemGallerySmall
            "slideshow_image_api" -> slideshowImageApi
            "storlek_1" -> sizeOne
            "storlek_2" -> sizeTwo
            "size2x" -> size2x
            "size3x" -> size3x
            else -> original
        }.orEmpty()
    }

/**
 * Example: with preferred 400x300, a fixed 480x320 format scores |400-480| + |300-320| = 100 and
 * would beat a 1024x768 one, which scores 624 + 468 = 1092.
 */
fun Image.getUrlForSize(preferredWidth: Int, preferredHeight: Int): String {

    val formatKey = getBestSizeKey(this, preferredWidth, preferredHeight)

    return when (formatKey) {
        "1024x" -> widthHd
        "x1024" -> heightHd
        "itemgallery_cut" -> itemGalleryCut
        "itemgallery_L" -> itemGalleryLarge
        "itemgallery_M" -> itemGalleryMedium
        "itemgallery_S" -> itemGallerySmall
        "slideshow_image_api" -> slideshowImageApi
        "storlek_1" -> sizeOne
        "storlek_2" -> sizeTwo
        "size2x" -> size2x
        "size3x" -> size3x
        else -> original
    }.orEmpty()
}
