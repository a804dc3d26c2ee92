/*
 * Shows one zoomable gallery image as a pager page. onCreate reads the URL from the fragment
 * arguments, onCreateView binds the views and passes touch and single-tap signals to the
 * externally assigned listener, and onViewCreated loads the image with Picasso and hides the
 * loader once loading succeeds or fails. The listener is cleared when the view is destroyed, so it
 * must be assigned again for each new view.
 */
package se.torlenor.android.imagegallery.gallery.pager

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import se.torlenor.android.R
import se.torlenor.android.common.extensions.noImage
import se.torlenor.android.common.ui.extensions.show
import se.torlenor.android.imagegallery.gallery.pager.imagezoom.ImageViewTouch

@AndroidEntryPoint
class ImageGalleryItemFragment: Hilt_ImageGalleryItemFragment(), ImageViewTouch.OnImageViewTouchSingleTapListener {

    lateinit var image: ImageViewTouch
    lateinit var loading: ProgressBar

    var imageUrl: String? = null
    var listener: ImageGalleryAdapter.GalleryItemActions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or null argument leaves imageUrl null, which makes onViewCreated load the
            // noImage fallback.
            it.getString(IMAGE_URL)?.let { url -> imageUrl = url }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.image_gallery_item_fragment, container, false)
        image = view.findViewById(R.id.image_view)
        loading = view.findViewById(R.id.loader)
        loading.visibility = ProgressBar.VISIBLE
        loading.show()

        image.singleTapListener = this
        // On every touch event, reports image.canScroll for directions 1 and -1 to the listener.
        // Returning false leaves the event unconsumed, so ImageViewTouch still handles it.
        image.setOnTouchListener { _: View?, event: MotionEvent? ->
            listener?.canScroll(
                image.canScroll(1), image.canScroll(-1)
            )
            false
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener so that no call reaches it after the view is gone.
        listener = null
    }

    override fun onSingleTapConfirmed() {
        listener?.toggleFocusMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty imageUrl loads Picasso.get().noImage() instead of a URL.
        Picasso.get()
            .load(if (imageUrl.isNullOrEmpty()) Picasso.get().noImage() else imageUrl)
            .placeholder(R.drawable.loading_property_image)
            .error(R.drawable.ic_no_property_image)
            .into(image, object : Callback {
                override fun onSuccess() {
                    loading.visibility = ProgressBar.GONE
                    // Resets the zoom to the view's minScale after the bitmap arrives.
                    image.zoomTo(image.minScale, 1f)
                }

                override fun onError(e: Exception?) {
                    // The loader is hidden on failure too, and Picasso shows the error drawable.
                    loading.visibility = ProgressBar.GONE
                }
            })
    }

    companion object {
        private const val IMAGE_URL = "IMAGE_URL"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(imageUrl: String) =
            ImageGalleryItemFragment().apply {
                // The URL is kept in arguments, so onCreate can read it again when the fragment is
                // recreated.
                arguments = Bundle().apply {
                    putString(IMAGE_URL, imageUrl)
                }
            }

        /**
         * Creates the fragment with no arguments, so imageUrl stays null and the noImage fallback
         * is shown.
         */
        @JvmStatic
        fun newInstance() = ImageGalleryItemFragment()
    }
}
