/*
 * Extension that passes a possibly null ListingImage to ImageModelMapper to get an Image.
 */
package se.torlenor.android.common.extensions.dtos

import se.torlenor.android.core.modelmappers.ImageModelMapper
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.domain.dtos.ListingImage

fun ListingImage?.toImage(): Image {
    return ImageModelMapper.map(this)
}
