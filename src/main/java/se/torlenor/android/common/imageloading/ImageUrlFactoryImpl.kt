/*
 * Chooses which prepared size variant of an Image to link to and returns that variant's URL. Both
 * public methods pick a key from sizeFormats, then getUrlForSize maps the key to the matching
 * Image field. fitsSize keeps only keys the image is large enough for, and ORIGINAL always passes,
 * so a choice always exists.
 */
package se.torlenor.android.common.imageloading

import kotlin.math.abs

import se.torlenor.android.domain.deprecated.core.models.Image

class ImageUrlFactoryImpl : ImageUrlFactory {
    /**
     * Landscape images use the 1024-wide variant and portrait ones the 1024-tall variant when
     * large enough; square or smaller images fall back to the original. For example, 2000x1500
     * gives the 1024-wide variant and 1000x1000 the original.
     */
    override fun createGalleryUrl(image: Image): String {
        val formatKey = when {
            image.height < image.width && fitsSize(
                image,
                WIDTH_SIZE_1024
            ) -> WIDTH_SIZE_1024
            image.height > image.width && fitsSize(
                image,
                HEIGHT_SIZE_1024
            ) -> HEIGHT_SIZE_1024
            else -> ORIGINAL
        }
        return getUrlForSize(formatKey, image)
    }

    override fun createUrl(
        image: Image,
        preferredWidth: Int,
        preferredHeight: Int
    ): String {
        val bestSizeKey = findBestSizeKey(image, preferredWidth, preferredHeight)
        return getUrlForSize(bestSizeKey, image)
    }

    /**
     * Unknown keys also map to the original, and a missing URL becomes an empty string instead of
     * null.
     */
    private fun getUrlForSize(key: String, image: Image): String {
        val url = when (key) {
            SIZE_ONE -> image.sizeOne
            SIZE_TWO -> image.sizeTwo
            ITEM_GALLERY_CUT -> image.itemGalleryCut
            ITEM_GALLERY_SMALL -> image.itemGallerySmall
            ITEM_GALLERY_MEDIUM -> image.itemGalleryMedium
            ITEM_GALLERY_LARGE -> image.itemGalleryLarge
            SLIDESHOW_IMAGE_API -> image.slideshowImageApi
            WIDTH_SIZE_1024 -> image.widthHd
            HEIGHT_SIZE_1024 -> image.heightHd
            SIZE_2X -> image.size2x
            SIZE_3X -> image.size3x
            ORIGINAL -> image.original
            else -> image.original
        }
        return url ?: ""
    }

    // Picks, among the sizes the image fits, the one whose dimensions are closest to the preferred ones
    private fun findBestSizeKey(
        image: Image,
        preferredWidth: Int,
        preferredHeight: Int
    ): String {
        var minDelta = Float.MAX_VALUE
        val fitsSizeWithoutScalingKeys =
            sizeFormats.keys.filter { fitsSize(image, it) }

        // bestKey starts at ORIGINAL, which is also scored in the loop at the image's own size
        // because it always fits.
        var bestKey = ORIGINAL
        fitsSizeWithoutScalingKeys.forEach { key ->
            var deltaWidth: Float
            var deltaHeight: Float

            val scaledImage = if (key == ORIGINAL) {
                ImageFormat(image.width, image.height)
            } else {
                ImageFormat(sizeFormats.getValue(key))
            }

            // For a one-sided format the other side is derived by keeping the aspect ratio. For
            // example, the 1024-tall key on a 1000x2000 image scales by 0.512, giving width 512,
            // and the delta sums the gaps on both sides.
            if (scaledImage.width == -1) {
                val ratioScale = scaledImage.height / image.height.toFloat()
                deltaWidth =
                    abs(preferredHeight - scaledImage.height).toFloat()
                deltaHeight = abs(preferredWidth - image.width * ratioScale)
            } else if (scaledImage.height == -1) {
                val ratioScale = scaledImage.width / image.width.toFloat()
                deltaWidth =
                    abs(preferredHeight - image.height * ratioScale)
                deltaHeight = abs(preferredWidth - scaledImage.width).toFloat()
            } else {
                deltaWidth = abs(preferredWidth - scaledImage.width).toFloat()
                deltaHeight =
                    abs(preferredHeight - scaledImage.height).toFloat()
            }

            val delta = deltaWidth + deltaHeight
            // Strict less-than keeps the earlier key on ties, in the map's insertion order. For
            // example, an 800x600 image with preferred 300x200 picks the 296x186 entry, with delta
            // 4+14=18.
            if (delta < minDelta) {
                minDelta = delta
                bestKey = key
            }
        }
        return bestKey
    }

    private fun fitsSize(
        image: Image,
        key: String
    ): Boolean {
        // getValue does not throw for ORIGINAL since it has an entry. A one-sided format also
        // needs the image oriented along that side, so a 2000x1000 image never fits the 1024-tall
        // key.
        val imageFormat = ImageFormat(sizeFormats.getValue(key))
        return when {
            key == ORIGINAL -> true
            imageFormat.width == -1 -> image.height >= imageFormat.height && image.height > image.width
            imageFormat.height == -1 -> image.width >= imageFormat.width && image.width > image.height
            else -> image.width >= imageFormat.width && image.height >= imageFormat.height
        }
    }

    companion object {
        private const val SIZE_ONE = "storlek_1"
        private const val SIZE_TWO = "storlek_2"
        private const val ITEM_GALLERY_CUT = "itemgallery_cut"
        private const val ITEM_GALLERY_SMALL = "itemgallery_S"
        private const val ITEM_GALLERY_MEDIUM = "itemgallery_M"
        private const val ITEM_GALLERY_LARGE = "itemgallery_L"
        private const val SLIDESHOW_IMAGE_API = "slideshow_image_api"
        private const val WIDTH_SIZE_1024 = "1024x"
        private const val HEIGHT_SIZE_1024 = "x1024"
        private const val SIZE_2X = "size2x"
        private const val SIZE_3X = "size3x"
        private const val ORIGINAL = "original"

        /**
         * Each entry is width then height; -1 means that side is not compared.
         */
        val sizeFormats = mapOf(
            SIZE_ONE to intArrayOf(93, 67),
            SIZE_TWO to intArrayOf(296, 186),
            ITEM_GALLERY_CUT to intArrayOf(690, 460),
            ITEM_GALLERY_SMALL to intArrayOf(126, 94),
            ITEM_GALLERY_MEDIUM to intArrayOf(336, 252),
            ITEM_GALLERY_LARGE to intArrayOf(690, 518),
            SLIDESHOW_IMAGE_API to intArrayOf(480, 320),
            WIDTH_SIZE_1024 to intArrayOf(1024, -1),
            HEIGHT_SIZE_1024 to intArrayOf(-1, 1024),
            ORIGINAL to intArrayOf(-1, -1),
            SIZE_2X to intArrayOf(764, 300),
            SIZE_3X to intArrayOf(1146, 450)
        )
    }
}
