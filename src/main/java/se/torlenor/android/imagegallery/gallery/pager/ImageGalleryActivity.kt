/*
 * Shows a full-screen horizontal image pager with a thumbnail strip, filled from a view model that
 * is initialized with a string extra, and returns the viewed index to the caller when closed.
 * onCreate wires everything together: page changes update the thumbnail selection and the
 * seen-image record, and thumbnail clicks move the pager. Page fragments call back through
 * toggleFocusMode and canScroll, and dispatchTouchEvent uses the canScroll flags to allow or block
 * pager swipes. A bank page can occupy BANK_INDEX, so the start index and the returned index are
 * shifted by one past it.
 */
package se.torlenor.android.imagegallery.gallery.pager

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.User
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.models.TargetingParams
import se.torlenor.android.databinding.ActivityImageGalleryBinding
import se.torlenor.android.imagegallery.gallery.thumbnail.ThumbnailAdapter

@AndroidEntryPoint
class ImageGalleryActivity : Hilt_ImageGalleryActivity(), ImageGalleryAdapter.GalleryItemActions {
    @Inject
    lateinit var debugOptions: DebugOptions

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var user: User

    private lateinit var binding: ActivityImageGalleryBinding
    private lateinit var galleryAdapter: ImageGalleryAdapter
    private lateinit var thumbnailAdapter: ThumbnailAdapter
    private val imageGalleryViewModel: ImageGalleryViewModel by viewModels()

    private val animationDuration = 200L
    /**
     * Guards the one-time work on the first Success event: hiding the loader and jumping to the
     * start page. Later Success events only refresh the adapters.
     */
    private var initialized = false
    private var colorBlack = 0
    private var colorWhite = 0
    /**
     * Starts false, so the first toggle animates to black and slides the thumbnails away.
     */
    private var isInFocusMode = false
    private var currentPosition: Int = 0
    private var touchStartX = 0f
    /**
     * Set by page fragments through canScroll. When a flag is true, a swipe in that direction is
     * left to the page and the pager's own input is turned off.
     */
    private var canScrollLeft = true
    private var canScrollRight = true
    private var propertyId: String? = null
    /**
     * Keyed by pager position, so revisiting an image does not add a second entry. Its size is
     * reported in onStop.
     */
    private val seenImages = SparseIntArray()
    private var targetingParams: TargetingParams? = null

    /**
     * Animates the background between white and black and slides the thumbnail strip out or back
     * over animationDuration. It relies on colorBlack and colorWhite, which are set at the end of
     * onCreate.
     */
    override fun toggleFocusMode() {
        val thumbnailDrawerHeight = binding.thumbnails.measuredHeight.toFloat()
        val fromColor: Int = if (this.isInFocusMode) colorBlack else colorWhite
        val toColor: Int = if (this.isInFocusMode) colorWhite else colorBlack
        // A translationY equal to the strip's own height moves it fully down, out of view. For
        // example, a 120 px strip gets translationY 120, and 0 restores it.
        val targetHeight: Float = if (this.isInFocusMode) 0f else thumbnailDrawerHeight
        val colorUpdate = ValueAnimator.ofArgb(fromColor, toColor)
        colorUpdate.duration = animationDuration
        colorUpdate.addUpdateListener { animator -> binding.root.setBackgroundColor(animator.animatedValue as Int) }
        colorUpdate.start()
        val translateUpdate = ObjectAnimator.ofFloat(binding.thumbnails, "translationY", targetHeight)
        translateUpdate.duration = animationDuration
        translateUpdate.start()
        // Flipped only after the animations start, so the choices above read the old state.
        this.isInFocusMode = !this.isInFocusMode
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val searchResultItem = intent.getStringExtra(SEARCH_RESULT_ITEM)

        // finish() does not end onCreate, so the code below still runs, with the empty-string
        // fallback passed to the view model.
        if (searchResultItem == null) finish()

        val startIndex = intent.getIntExtra(START_IMAGE_INDEX, 0)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_gallery)

        binding.lifecycleOwner = this

        binding.back.setOnClickListener { handleBack() }

        imageGalleryViewModel.initialize(
            searchResultItem ?: "",
            isRunningOnTablet()
        )

        imageGalleryViewModel.initialPageSelected(startIndex)

        galleryAdapter = ImageGalleryAdapter(this)
        binding.pager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = galleryAdapter
            // Keeps two pages on each side of the current page created.
            offscreenPageLimit = 2
            setPageTransformer(DepthPageTransformer())
            // The adapter is still empty at this point. The effective jump happens in the first
            // Success event below.
            setCurrentItem(startIndex, false)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    imageGalleryViewModel.onPageScrolled(position, positionOffset)
                }

                override fun onPageSelected(position: Int) {
                    // Pages can be selected before the images are loaded, and the lookup below
                    // would fail on an empty list.
                    if (imageGalleryViewModel.images.isEmpty()) return
                    currentPosition = position
                    thumbnailAdapter.selectThumbnail(currentPosition)
                    binding.thumbnails.scrollToPosition(currentPosition)
                    // Item types other than these two, such as floor plans, need no action here.
                    when (val item = imageGalleryViewModel.images[position]) {
                        is GalleryItemImage -> seenImages.put(position, position)
                        is GalleryItemBank -> {
                            imageGalleryViewModel.trackBankVisibility()
                            // Clearing both flags lets the pager take swipes in either direction
                            // while the bank page is shown.
                            canScrollRight = false
                            canScrollLeft = false
                        }
                    }
                }
            })
        }

        thumbnailAdapter = ThumbnailAdapter(object : ThumbnailAdapter.ThumbnailClickListener {
            override fun onThumbnailClicked(position: Int) {
                // Scrolls smoothly, and the resulting onPageSelected moves the thumbnail
                // selection.
                binding.pager.setCurrentItem(position)
            }
        })
        binding.thumbnails.adapter = thumbnailAdapter

        // Loading and Error do nothing, so the loader stays visible until a Success event arrives.
        imageGalleryViewModel
            .events
            .observe(this) { event ->
                when (event) {
                    is ImageEvent.Loading, is ImageEvent.Error -> {}
                    is ImageEvent.Success -> {
                        galleryAdapter.setItems(event.galleryItems)
                        thumbnailAdapter.setData(event.galleryItems)
                        if (!initialized) {
                            binding.loader.visibility = View.GONE
                            // A bank page sits at BANK_INDEX and pushes every later image up one
                            // position. For example, startIndex 20 opens pager position 21, while
                            // 16 stays 16.
                            val index = if (event.galleryItems.any { it is GalleryItemBank } &&
                                startIndex >= BANK_INDEX
                            ) {
                                startIndex + 1
                            } else {
                                startIndex
                            }
                            binding.pager.setCurrentItem(index, false)
                            initialized = true
                        }
                    }
                }
            }

        colorBlack = ContextCompat.getColor(this, R.color.black)
        colorWhite = ContextCompat.getColor(this, R.color.white)
    }

    override fun onBackPressed() {
        handleBack()
    }

    private fun handleBack() {
        imageGalleryViewModel.onBackPressed()
        val currentItem = binding.pager.currentItem
        // Handle if activity stops when showing bank.
        // For example if return image index is 18, but bank is available then actual index is 17
        val actualIndex = if (imageGalleryViewModel.isBankAvailable && currentItem >= BANK_INDEX) {
            currentItem - 1
        } else {
            currentItem
        }
        // The caller reads the position under the key selectedImage. This undoes the bank shift
        // that was applied when the gallery opened.
        val returnIntent = Intent()
        returnIntent.putExtra("selectedImage", actualIndex)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun canScroll(left: Boolean, right: Boolean) {
        canScrollLeft = left
        canScrollRight = right
    }

    /**
     * Sees every touch before the pager does and only toggles the pager's isUserInputEnabled. The
     * event is always passed on. For example, a move from x 300 to x 250 gives -50 and takes the
     * first branch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> touchStartX = event.x
            MotionEvent.ACTION_MOVE -> {
                // Finger moving left, i.e. paging to the right
                if (event.x - touchStartX < 0) {
                    // Multi-touch always blocks the pager. A single finger is blocked only when
                    // the page can scroll right, except at BANK_INDEX, where the pager can swipe
                    // past.
                    binding.pager.isUserInputEnabled =
                        !(event.pointerCount > 1 || (canScrollRight && currentPosition != BANK_INDEX))
                } else {
                    // A zero or positive delta counts as the finger moving right.
                    binding.pager.isUserInputEnabled =
                        !(event.pointerCount > 1 || canScrollLeft)
                }
            }
            MotionEvent.ACTION_UP -> touchStartX = 0f
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unlike handleBack, this closes without setting a result.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        imageGalleryViewModel.trackScreenView()
    }

    override fun onStop() {
        // The count is never cleared, so each stop reports every distinct image position seen
        // since creation.
        imageGalleryViewModel.trackSeenImages(seenImages.size())
        super.onStop()
    }

    companion object {
        private const val START_IMAGE_INDEX = "START_IMAGE_INDEX"
        private const val SEARCH_RESULT_ITEM = "SEARCH_RESULT_ITEM"
        /**
         * The pager position of the bank page when one is present. It drives the index shifts on
         * entry and exit and the swipe rule in dispatchTouchEvent.
         */
        const val BANK_INDEX = 17
        /**
         * The propertyId is stored under SEARCH_RESULT_ITEM, which onCreate reads and hands to the
         * view model.
         */
        fun getCallingIntent(
            context: Context,
            startImageIndex: Int,
            propertyId: String
        ): Intent {
            return Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra(START_IMAGE_INDEX, startImageIndex)
                putExtra(SEARCH_RESULT_ITEM, propertyId)
            }
        }
    }
}
