package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.annotation.StringRes

import se.torlenor.android.domain.imageloading.GeneratedImage
import se.torlenor.android.domain.imageloading.GeneratedImageStyle
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.nest.icons.IconType

/**
 * A null style stands for the unstyled original.
 */
internal data class StyleEntry(
    val icon: IconType,
    @param:StringRes val labelRes: Int,
    val style: GeneratedImageStyle?,
) {
    // Returns the generated image for this style, or the original when there is none.
    fun toDisplayImage(originalImage: Image): Image {
        if (style == null) return originalImage
        // Takes the first generated image with this style; with no match the original is shown.
        val selectedStyledImage: GeneratedImage =
            originalImage.generatedImages.find { it.style == style } ?: return originalImage
        // Copies only these four fields; a null file name becomes "".
        return Image(
            fileName = selectedStyledImage.fileName ?: "",
            lowQualityImagePlaceholder = selectedStyledImage.lowQualityImagePlaceholder,
            originalWidth = selectedStyledImage.originalWidth,
            originalHeight = selectedStyledImage.originalHeight,
        )
    }
}
