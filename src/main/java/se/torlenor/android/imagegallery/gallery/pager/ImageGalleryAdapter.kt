/*
 * Supplies one fragment per gallery item to the ViewPager2 as it asks for pages. Bank items become
 * bank fragments, and image and floor-plan items become image fragments wired back to the hosting
 * activity. setItems replaces the whole list and notifies a full data change, so the pager reloads
 * every page.
 */
package se.torlenor.android.imagegallery.gallery.pager

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import se.torlenor.android.bank.imagegallery.BankImageGalleryFragment
import se.torlenor.android.common.extensions.galleryUrl
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty

class ImageGalleryAdapter(
    private val fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Implemented by the hosting activity. Image fragments use it to toggle focus mode and to
     * report which directions they can scroll themselves.
     */
    interface GalleryItemActions {
        fun toggleFocusMode()
        fun canScroll(left: Boolean, right: Boolean)
    }

    private var items = listOf<GalleryItem>()

    override fun getItemCount(): Int = items.size

    /**
     * Any item type other than bank, image or floor plan throws IllegalArgumentException.
     */
    override fun createFragment(position: Int): Fragment = when (val galleryItem = items[position]) {
        is GalleryItemBank -> {
            galleryItem.propertyId.isNotNullNorEmpty()
            BankImageGalleryFragment.newInstance(galleryItem.propertyId)
        }
        is GalleryItemImage -> {
            val imageUrl = galleryItem.image?.galleryUrl
            getImageGalleryItemFragmentInstance(imageUrl)
        }
        is GalleryItemFloorPlan -> {
            val imageUrl = galleryItem.image?.galleryUrl
            getImageGalleryItemFragmentInstance(imageUrl)
        }
        else -> throw IllegalArgumentException("Unknown item type: $galleryItem")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<GalleryItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * A null URL becomes an empty string. The cast requires the host activity to implement
     * GalleryItemActions, or creating the fragment throws ClassCastException.
     */
    private fun getImageGalleryItemFragmentInstance(imageUrl: String?): ImageGalleryItemFragment =
        ImageGalleryItemFragment.newInstance(imageUrl ?: "")
            .apply {
                listener = fragmentActivity as GalleryItemActions
            }
}
