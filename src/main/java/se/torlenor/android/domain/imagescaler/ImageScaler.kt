package se.torlenor.android.domain.imagescaler

/**
 * Builds the URL of an image scaled to a requested width; [TorlenorImageScaler] is the app's one.
 */
interface ImageScaler {
    fun createUrl(fileName: String, widthInPixels: Int): String
}
