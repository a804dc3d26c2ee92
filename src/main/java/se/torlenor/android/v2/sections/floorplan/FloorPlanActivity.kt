/*
 * Shows a property's floor plan images in a ViewPager2 bound through data binding, loading them
 * through FloorPlanViewModel. onCreate reads the property id from the launch intent and starts the
 * fetch, and the view model's Success event fills the gallery adapter. Gallery items report
 * through canScroll whether the shown image can still scroll sideways, and dispatchTouchEvent lets
 * the pager take a swipe only when it cannot. Tab selections go to the view model as 1-based
 * positions for tracking.
 */
package se.torlenor.android.v2.sections.floorplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

import dagger.hilt.android.AndroidEntryPoint

import se.torlenor.android.R
import se.torlenor.android.databinding.ActivityFloorplanBinding
import se.torlenor.android.imagegallery.gallery.pager.DepthPageTransformer
import se.torlenor.android.imagegallery.gallery.pager.GalleryItemFloorPlan
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryAdapter

@AndroidEntryPoint
class FloorPlanActivity : Hilt_FloorPlanActivity(), ImageGalleryAdapter.GalleryItemActions {
    /**
     * Focus mode has no use on this screen, so this adapter callback is left empty.
     */
    override fun toggleFocusMode() {
        // Do nothing
    }

    /**
     * Called by gallery items; the flags are read on the next ACTION_MOVE in dispatchTouchEvent to
     * decide whether the pager may page.
     */
    override fun canScroll(left: Boolean, right: Boolean) {
        canScrollLeft = left
        canScrollRight = right
    }

    companion object {
        private const val PROPERTY_ID = "propertyId"

        /**
         * onCreate needs the propertyId extra set here to start loading.
         */
        fun getIntent(context: Context, propertyId: String): Intent {
            return Intent(context, FloorPlanActivity::class.java)
                .putExtra(PROPERTY_ID, propertyId)
        }
    }

    /**
     * X position of the last ACTION_DOWN, compared on each move to find the swipe direction; reset
     * to 0 on ACTION_UP.
     */
    private var x1: Float = 0F
    lateinit var propertyId: String
    private val viewModel: FloorPlanViewModel by viewModels()
    lateinit var binding: ActivityFloorplanBinding
    private val floorPlanAdapter = MutableLiveData<ImageGalleryAdapter>()
    private val transformer = MutableLiveData<ViewPager2.PageTransformer>()
    private var canScrollLeft = true
    private var canScrollRight = true
    private val pagerListener = object : OnTabSelectedListener {
        override fun onTabReselected(tab: Tab?) {
        }

        override fun onTabUnselected(tab: Tab?) {
        }

        override fun onTabSelected(tab: Tab?) {
            tab?.let {
                // The isInitialized check keeps a selection that arrives before onCreate assigns
                // binding from throwing on the lateinit property.
                if (this@FloorPlanActivity::binding.isInitialized) {
                    // Tab positions start at 0, so with 5 items the third tab reports 3 and 5;
                    // with no adapter the total falls back to 0.
                    binding.viewModel?.onFloorPlanSwipe(
                        tab.position + 1,
                        floorPlanAdapter.value?.itemCount ?: 0
                    )
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> x1 = ev.x
            MotionEvent.ACTION_MOVE -> {
                // Example: down at x=300 and move to x=250 gives -50, a right-to-left swipe, so
                // the pager pages only with a single pointer and when the image can no longer
                // scroll right; a two-finger pinch never pages.
                if (ev.x - x1 < 0) {
                    binding.pager.isUserInputEnabled =
                        ev.pointerCount <= 1 && !canScrollRight // Swipe from right to left
                } else {
                    binding.pager.isUserInputEnabled =
                        ev.pointerCount <= 1 && !canScrollLeft // Swipe from left to right
                }
            }
            MotionEvent.ACTION_UP -> x1 = 0F
        }
        // The event is passed on in every case, after the pager flag has been set.
        return super.dispatchTouchEvent(ev)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_floorplan)
        binding.lifecycleOwner = this

        // A missing propertyId extra throws here, since the fetch and the retry listener both need
        // it.
        intent?.extras?.run {
            propertyId = getString(PROPERTY_ID)
                ?: throw IllegalArgumentException("No propertyId for floor plans found")
        }
        viewModel.initialize(propertyId)

        viewModel.events.observe(
            this, Observer {
                when (it) {
                    is FloorPlanViewModel.Event.Success -> {
                        floorPlanAdapter.value?.run {
                            setItems(it.floorPlanImages.map { floorPlanImage ->
                                GalleryItemFloorPlan(
                                    floorPlanImage
                                )
                            })
                        }
                    }
                }
            }
        )

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            title = getString(R.string.property_details_floorplan)
        }

        // This is the same adapter instance the Success observer fills with GalleryItemFloorPlan
        // items.
        floorPlanAdapter.value = ImageGalleryAdapter(this)
        transformer.value = DepthPageTransformer()

        binding.viewModel = viewModel
        binding.adapter = floorPlanAdapter.value
        binding.pageTransformer = transformer.value
        binding.pagerListener = pagerListener
    }
}
