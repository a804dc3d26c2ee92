/*
 * Binds GalleryItem rows of the thumbnail strip and reports taps by adapter position. Each holder
 * reads its thumbnail size once from dimension resources and uses it to ask the image for a URL of
 * that size. Bank items show a fixed drawable with the loader hidden. Image items show the loader
 * until Picasso's callback reports success or error. Bind sets visibility and scale on every call
 * because RecyclerView reuses holders across rows.
 */
package se.torlenor.android.imagegallery.gallery.thumbnail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import se.torlenor.android.R
import se.torlenor.android.common.extensions.getUrlForSize
import se.torlenor.android.common.extensions.noImage
import se.torlenor.android.common.ui.extensions.show
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.imagegallery.gallery.pager.GalleryItem
import se.torlenor.android.imagegallery.gallery.pager.GalleryItemBank
import se.torlenor.android.imagegallery.gallery.pager.GalleryItemImage

class ThumbnailAdapterDelegate(private val clickListener: ThumbnailAdapter.ThumbnailClickListener) :
    AbsListItemAdapterDelegate<GalleryItem, ListItem, ThumbnailAdapterDelegate.ThumbnailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ThumbnailViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.thumbnail_view, parent, false).let {
            ThumbnailViewHolder(it, clickListener)
        }

    /**
     * Only GalleryItem rows are handled here; any other ListItem must be claimed by another
     * delegate or the adapter will have no view type for it.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean = item is GalleryItem

    /**
     * Payloads are ignored, so every notifyItemChanged causes a full rebind, including a new image
     * load.
     */
    override fun onBindViewHolder(item: GalleryItem, holder: ThumbnailViewHolder, payloads: MutableList<Any>) =
            holder.bind(item)


    class ThumbnailViewHolder(itemView: View, thumbnailClickListener: ThumbnailAdapter.ThumbnailClickListener) : RecyclerView.ViewHolder(itemView) {
        private val rootView = itemView.findViewById<View>(R.id.root)
        private val thumbnailImage = itemView.findViewById<ImageView>(R.id.thumbnail_image)
        private val loader = itemView.findViewById<ProgressBar>(R.id.loader)
        // getDimension returns pixels as a float; toInt truncates, so 95.7px becomes 95.
        private val thumbnailWidth: Int = itemView.resources.getDimension(R.dimen.gallery_thumbnail_width).toInt()
        private val thumbnailHeight = itemView.resources.getDimension(R.dimen.gallery_thumbnail_height).toInt()

        init {
            // One listener per holder, set when the holder is created; the position is looked up
            // at tap time instead of being captured at bind time.
            thumbnailImage.setOnClickListener { handleThumbnailClick(thumbnailClickListener, it) }
            loader.show()
            loader.visibility = View.VISIBLE
        }

        private fun handleThumbnailClick(thumbnailClickListener: ThumbnailAdapter.ThumbnailClickListener, view: View) {
            // adapterPosition is read when the tap happens, so it follows inserts and moves made
            // since the last bind.
            thumbnailClickListener.onThumbnailClicked(adapterPosition)
        }

        fun bind(item: GalleryItem) {
            rootView.visibility = View.VISIBLE
            itemView.visibility = View.VISIBLE
            setSelectedScale(item.selected)
            // A GalleryItem that is neither subtype keeps only the visibility and scale set above
            // and keeps whatever image the reused holder last showed.
            when (item) {
                is GalleryItemBank -> {
                    setImageMode(true)
                    loader.visibility = View.GONE
                    thumbnailImage.visibility = View.VISIBLE
                }
                is GalleryItemImage -> {
                    setImageMode(false)
                    loader.visibility = View.VISIBLE
                    thumbnailImage.visibility = View.VISIBLE
                    // A null image gives a null URL, and loadImage then substitutes the noImage
                    // source.
                    loadImage(item.image?.getUrlForSize(thumbnailWidth, thumbnailHeight))
                }
            }
        }

        private fun loadImage(url: String?) {
            val picasso = Picasso.get()
            // Null or empty URLs are sent to whatever picasso.noImage() returns, so Picasso always
            // gets a request and always reaches one of the callbacks.
            val imageLoader = picasso.load(if (url.isNullOrEmpty()) picasso.noImage() else url)
            imageLoader
                    .placeholder(R.drawable.loading_property_image)
                    .error(R.drawable.ic_no_property_image)
                    .into(
                            thumbnailImage,
                            object : Callback {
                                // Success and error both hide the loader; on error the
                                // ic_no_property_image drawable set above is shown instead.
                                override fun onSuccess() {
                                    loader.visibility = View.GONE
                                }

                                override fun onError(e: Exception?) {
                                    loader.visibility = View.GONE
                                }
                            }
                    )
        }

        // Selected thumbnails are drawn 10% larger around the view's pivot; the else branch resets
        // recycled holders to normal size.
        private fun setSelectedScale(selected: Boolean) {
            if (selected) {
                itemView.scaleX = 1.1f
                itemView.scaleY = 1.1f
            } else {
                itemView.scaleX = 1f
                itemView.scaleY = 1f
            }
        }

        // Image mode first shows the loading drawable so a reused holder does not show a previous
        // row's picture while Picasso loads.
        private fun setImageMode(imageMode: Boolean) {
            if (imageMode) {
                thumbnailImage.setImageResource(R.drawable.ic_calculator)
                thumbnailImage.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                thumbnailImage.setImageResource(R.drawable.loading_property_image)
            }
        }
    }
}
