/*
 * Shows a list of images as gallery pages, one bound view per image. The caller hands over the
 * whole list through setImages, and binding fills each page with an address built by the image
 * address factory. A tap on a page calls the click callback with that page's position.
 */
package se.torlenor.android.v2.sections.gallery

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.databinding.PropertyImageBinding
import se.torlenor.android.domain.deprecated.core.models.Image

class PropertyGalleryAdapter(
    val imageUrlFactory: ImageUrlFactory,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<PropertyGalleryAdapter.ImageViewHolder>() {

    /**
     * Holds the list that item count and binding read from. It is replaced as a whole, never
     * edited in place.
     */
    private var images: List<Image> = emptyList()

    override fun getItemCount(): Int = images.size

    @SuppressLint("NotifyDataSetChanged")
    fun setImages(images: List<Image>) {
        this.images = images
        // The whole list is swapped at once, so every item is redrawn instead of working out
        // single changes.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<PropertyImageBinding>(inflater, R.layout.property_image, parent, false)
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding: PropertyImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(image: Image, position: Int) {
            binding.imageUrl = imageUrlFactory.createGalleryUrl(image)
            // The position is captured when the view is bound, so the click reports the index the
            // holder was last bound at.
            binding.propertyImage.setOnClickListener { clickListener.invoke(position) }
        }
    }
}
