/*
 * Displays a list of images in a RecyclerView, inflating each row from the property_image
 * data-binding layout and getting its URL from the image URL factory. Callers replace the whole
 * list through setImages, which makes every row bind again. Binding a row sets its URL and
 * attaches a click handler that reports the row's position to the listener given to the
 * constructor.
 */
package se.torlenor.android.listingdetails.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.databinding.PropertyImageBinding
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.deprecated.core.models.Image

class PropertyGalleryAdapter(
    val imageUrlFactory: ImageUrlFactory,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<PropertyGalleryAdapter.ImageViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero and no row binds until setImages is called.
     */
    private var images = emptyList<Image>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<PropertyImageBinding>(layoutInflater, LayoutIds.property_image, parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The position indexes images directly, so it must be below getItemCount.
        holder.bind(images[position], position)
    }

    override fun getItemCount(): Int = images.size

    @SuppressLint("NotifyDataSetChanged")
    fun setImages(images: List<Image>) {
        this.images = images
        // The list is swapped in with no diff, so a full refresh is needed and every visible row
        // binds again.
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(private val binding: PropertyImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onImageClick(position: Int, clickedView: View) {
            clickListener.invoke(position)
        }

        fun bind(image: Image, position: Int) {
            binding.imageUrl = imageUrlFactory.createGalleryUrl(image)
            // The listener keeps the position from bind time, and setImages rebinds all rows, so a
            // new list gives each row a current index.
            binding.propertyImage.setOnClickListener { clickedView ->
                onImageClick(position, clickedView)
            }
        }
    }
}
