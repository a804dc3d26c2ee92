package se.torlenor.android.imagegallery.gallery.pager

/**
 * Bank slot entry tied to a property id, typed GALLERY_ITEM_BANK.
 */
data class GalleryItemBank(val propertyId: String) : GalleryItem() {
    override val listItemType: Int = GALLERY_ITEM_BANK
}
