package se.torlenor.android.domain.imagescaler

import imagescaling.ImageScaler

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
        return ImageScalingFormat.entries.associateBy { it.format.width() }.keys.sortedBy { it }
            .firstOrNull { widthInPixels <= it }?.let {
                ImageScalingFormat.entries.associateBy { it.format.width() }[it]
            } ?: ImageScalingFormat.ORIGINAL
    }

    override fun createUrl(fileName: String, widthInPixels: Int): String {
        val imageScalingFormat = getImageScalingFormat(widthInPixels)
        val hashParam = imageScalingFormat.hashParams[appName]
        // The chosen format's width, not the requested one, goes into the URL.
        val width = imageScalingFormat.format.width()
        val quality = imageScalingFormat.format.quality()
        val name = appName.value
        return "https://media.example/images/${hashParam}/${fileName}?width=${width}&quality=${quality}&name=${name}"
    }
}
