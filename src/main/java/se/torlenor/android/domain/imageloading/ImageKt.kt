@file:JvmName("ImageKt")

package se.torlenor.android.domain.imageloading

import se.torlenor.android.domain.imagescaler.ImageScalingFormat

fun Image.getUrl(widthInPixels: Int, blur: Boolean = false): String {
    val imagesWithOrWithoutBlur = ImageScalingFormat.entries.filter { it.blur == blur }

    // Picks the narrowest format at least widthInPixels wide, falling back to ORIGINAL (or to the
    // widest blurred format when blur is requested) when the request exceeds every width.
    val neededFormat = imagesWithOrWithoutBlur
        .associateBy { it.width }
        .keys
        .sorted()
        .firstOrNull { widthInPixels <= it }
        ?.let { imagesWithOrWithoutBlur.associateBy { it.width }[it] }
        ?: (if (blur) imagesWithOrWithoutBlur.maxByOrNull { it.width } else null)
        ?: ImageScalingFormat.ORIGINAL

    return neededFormat.urlParts.let {
        it.base + fileName + it.query
    }
}
