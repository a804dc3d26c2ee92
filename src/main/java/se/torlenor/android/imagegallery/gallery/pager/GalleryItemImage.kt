package se.torlenor.android.imagegallery.gallery.pager

import se.torlenor.android.domain.deprecated.core.models.Image

/**
 * Photo entry. originalIndex keeps its position in the fetched image list even after the bank item
 * shifts later entries.
 */
data class GalleryItemImage(var originalIndex: Int = 0, val image: Image?) : GalleryItem() {
    override val listItemType: Int = GalleryItem.GALLERY_ITEM_IMAGE
}
