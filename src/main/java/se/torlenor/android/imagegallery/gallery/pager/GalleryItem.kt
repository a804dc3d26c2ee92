/*
 * Base type for pager entries: each subclass reports one of these constants as listItemType, so
 * consumers can tell kinds apart by number, and carries a mutable selected flag.
 */
package se.torlenor.android.imagegallery.gallery.pager

import se.torlenor.android.domain.models.ListItem

abstract class GalleryItem : ListItem {

    companion object {
        const val GALLERY_ITEM_IMAGE = 1
        const val GALLERY_ITEM_AD = 2
        const val GALLERY_ITEM_BANK = 3
        const val GALLERY_ITEM_FLOOR_PLAN = 4
    }

    var selected: Boolean = false

    abstract val listItemType: Int
}
