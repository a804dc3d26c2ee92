package se.torlenor.android.imagegallery.gallery.pager

import se.torlenor.android.domain.deprecated.core.models.Image

/**
 * Floor plan entry wrapping a nullable Image, typed GALLERY_ITEM_FLOOR_PLAN.
 */
data class GalleryItemFloorPlan(val image: Image?) : GalleryItem() {
    override val listItemType: Int = GalleryItem.GALLERY_ITEM_FLOOR_PLAN
}
