package se.torlenor.android.domain.imagescaler


/**
 * [TorlenorImageScaler] builds the URL of a scaled image for the given file name and requested width.
 *
 * @param isEngineering Specifies if the clients version is development or production.
 */
class TorlenorImageScaler(isEngineering: Boolean) : ImageScaler {

    private val appName: ImageScalerAppName =
        if (isEngineering) ImageScalerAppName.DEVELOPMENT else ImageScalerAppName.PRODUCTION

    // Picks the smallest format whose width covers the requested width, else the original.
    private fun getImageScalingFormat(widthInPixels: Int): ImageScalingFormat {
        // Smallest width not below the request wins: with widths 320 and 640, 500 picks 640 and
        // 700 gets ORIGINAL. Formats sharing a width resolve to the last entry.
        val unblurred = ImageScalingFormat.entries.filter { !it.blur }
        return unblurred.associateBy { it.width }.keys.sortedBy { it }
            .firstOrNull { widthInPixels <= it }?.let {
                unblurred.associateBy { it.width }[it]
            } ?: ImageScalingFormat.ORIGINAL
    }

    override fun createUrl(fileName: String, widthInPixels: Int): String {
        val imageScalingFormat = getImageScalingFormat(widthInPixels)
        // The chosen format's width and quality, not the requested ones, are in its URL parts.
        return imageScalingFormat.urlParts.let { it.base + fileName + it.query }
    }
}
