/*
 * Builds core Image models from listing-image DTOs, either for one image or for a whole property
 * listing. map copies every size and dimension field onto a new Image. For null input it returns
 * an Image constructed with an empty string, so callers never receive null. mapFromPropertyListing
 * picks its source images by listing type and sends each one through map.
 */
package se.torlenor.android.core.modelmappers

import se.torlenor.android.core.network.dtos.PropertyListing
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.domain.dtos.ListingImage

object ImageModelMapper {
    fun map(listingImage: ListingImage?): Image {
        return listingImage?.run {
            Image(
                original
            ).apply {
                width = originalWidth
                height = originalHeight
                // this@run is needed where Image has a field with the same name, so the value is
                // read from the DTO rather than from the Image being built.
                sizeOne = this@run.sizeOne
                sizeTwo = this@run.sizeTwo
                slideshowImageApi = this@run.slideshowImageApi
                widthHd = this@run.widthHd
                heightHd = this@run.heightHd
                itemGalleryLarge = this@run.itemGalleryLarge
                itemGalleryCut = this@run.itemGalleryCut
                itemGalleryMedium = this@run.itemGalleryMedium
                itemGallerySmall = this@run.itemGallerySmall
                original = this@run.original
                size2x = this@run.size2x
                size3x = this@run.size3x
            }
        } ?: Image("")
    }

    fun mapFromPropertyListing(propertyListing: PropertyListing): List<Image> {
        val images = ArrayList<Image>()
        // A listing deactivated before its open house yields exactly one image, built from its
        // thumbnail. Every other type yields all gallery images, or an empty list when images or
        // its inner list is null.
        when (propertyListing.listingType) {
            "DeactivatedBeforeOpenHousePropertyListing" -> images.add(ImageModelMapper.map(propertyListing.thumbnail))
            else ->
                propertyListing.images?.images?.let {
                    for (i in it) images.add(ImageModelMapper.map(i))
                }
        }
        return images
    }
}
