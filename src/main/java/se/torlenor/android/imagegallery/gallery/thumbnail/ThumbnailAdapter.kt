/*
 * Backs the thumbnail strip with a list of ListItem rows bound by one ThumbnailAdapterDelegate,
 * which also forwards clicks to the given listener. The adapter remembers the selected row's index
 * so the next selectThumbnail call can clear that row's flag and rebind it. setData hands the new
 * list to updateList together with the adapter's own backing list.
 */
package se.torlenor.android.imagegallery.gallery.thumbnail

import java.util.ArrayList

import se.torlenor.android.common.ui.extensions.updateList
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.imagegallery.gallery.pager.GalleryItem

class ThumbnailAdapter(thumbnailClickListener: ThumbnailClickListener) : ListItemAdapter<ListItem>() {
    init {
        delegatesManager.addDelegate(ThumbnailAdapterDelegate(thumbnailClickListener))
        items = ArrayList()
    }

    /**
     * Starts at 0, so the first selection clears row 0's flag and refreshes row 0 even if nothing
     * was marked selected before.
     */
    private var selectedItem: Int? = 0

    fun selectThumbnail(position: Int?) {
        // Does nothing on an empty list or a null position, and selectedItem is left unchanged.
        if (itemCount == 0 || position == null) return
        selectedItem?.let {
            (getItemByPosition(it) as? GalleryItem)?.selected = false
        }
        (getItemByPosition(position) as? GalleryItem)?.selected = true
        // Rebinds the old and the new row so the delegate reapplies their scale; if both are the
        // same index, that row is notified twice.
        selectedItem?.let {
            notifyItemChanged(it)
        }
        notifyItemChanged(position)
        selectedItem = position
    }

    fun setData(data: List<ListItem>) {
        updateList(items as MutableList<ListItem>, data, false)
    }

    interface ThumbnailClickListener {
        fun onThumbnailClicked(position: Int)
    }
}
