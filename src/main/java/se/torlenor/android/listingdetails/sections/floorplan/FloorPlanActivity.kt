/*
 * Shows a property's floor plan images in a swipeable pager. newIntent puts the property id and
 * gallery page into the intent. onCreate reads the id, asks the view model to load, and turns each
 * Success event into FloorPlanItems for the SummaryItem adapter, which data binding hands to the
 * layout. dispatchTouchEvent lets the pager take a drag only when one finger is down and the drag
 * does not run past the first or last page, using edge flags that the adapter reports through
 * onPageEdgesChanged.
 */
package se.torlenor.android.listingdetails.sections.floorplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import core.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.ActivityFloorplanBinding
import floorplanpager.FloorPlanItem
import floorplanpager.FloorPlanPageTransformer
import resources.R
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.imagegallery.gallery.pager.SummaryItem

@AndroidEntryPoint
class FloorPlanActivity : BaseActivity(), SummaryItem.PageEdgeListener {
    companion object IntentBuilder {
        /**
         * Both extras are needed: onCreate throws if propertyId is missing, and the view model
         * looks up imageGalleryPage under the same key and asserts it is non-null.
         */
        fun newIntent(context: Context, propertyId: String, imageGalleryPage: ImageGalleryPage): Intent {
            val intent = Intent(context, FloorPlanActivity::class.java)
            intent.putExtra("propertyId", propertyId)
            intent.putExtra("imageGalleryPage", imageGalleryPage)
            return intent
        }
    }

    private var _binding: ActivityFloorplanBinding? = null
    /**
     * Throws if used before onCreate sets the backing field or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    lateinit var propertyId: String
    private val viewModel: FloorPlanViewModel by viewModels()

    private val adapter = MutableLiveData<SummaryItem>()
    private val pageTransformer = MutableLiveData<ViewPager2.k_2>()

    /**
     * Both flags start true, so the pager refuses swipes in either direction until the adapter
     * first reports its edges.
     */
    private var isAtFirstPage = true
    private var isAtLastPage = true

    /**
     * Handed to the layout so that selecting a tab triggers nothing here.
     */
    private val tabListener = NoOpTabListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView<ActivityFloorplanBinding>(this, R.layout.activity_floorplan)
        binding.lifecycleOwner = this

        val extras = intent.extras
        extras?.let {
            // A present bundle without the key fails fast rather than loading with no id.
            propertyId = extras.getString("propertyId") ?: throw IllegalArgumentException("No propertyId for floor plans found")
        }

        // Load floor plans and observe events
        viewModel.load(propertyId)
        viewModel.events.observe(this) { event ->
            when (event) {
                is FloorPlanViewModel.UiEvent.Success -> {
                    // If the adapter has no value yet, the list is dropped, not kept for later.
                    adapter.value?.setItems(event.floorPlanImages.map { FloorPlanItem(it) })
                }
            }
        }

        // Set up action bar
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            it.title = getString(R.string.property_details_floorplan)
        }

        // Set up adapters
        adapter.value = SummaryItem(this)
        pageTransformer.value = FloorPlanPageTransformer()

        // Bind to UI
        binding.viewModel = viewModel
        binding.adapter = adapter.value
        binding.pageTransformer = pageTransformer.value
        binding.tabListener = tabListener
    }

    /**
     * The x of the last ACTION_DOWN, used as the start point for working out the drag direction.
     */
    private var downX = 0f
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: down at x=300 and move to x=200 gives -100, a leftward drag, so the
                // first branch applies. A difference of 0 falls to the else branch and is checked
                // against the first-page edge.
                val swipeDirection = event.x - downX
                // Enable/disable swipe depending on the scroll direction and page scroll state
                when {
                    swipeDirection < 0 -> {
                        // A second pointer, such as a pinch, turns off pager input whatever the
                        // direction.
                        binding.pager.isUserInputEnabled = event.pointerCount <= 1 && !isAtLastPage
                    }
                    else -> {
                        binding.pager.isUserInputEnabled = event.pointerCount <= 1 && !isAtFirstPage
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Resets the start point so the next gesture measures from its own ACTION_DOWN.
                downX = 0f
            }

        }

        // The event always goes on to the views. Only whether the pager may scroll is changed.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Only stores the flags. They take effect on the next ACTION_MOVE.
     */
    override fun onPageEdgesChanged(isFirstPage: Boolean, isLastPage: Boolean) {
        isAtFirstPage = isFirstPage
        isAtLastPage = isLastPage
    }

    override fun onPagesChanged() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super so that nothing keeps the views once the activity is gone.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Closes the screen, but the item still goes to super, so its result is returned.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, so each one logs a screen
        // view.
        viewModel.trackScreenView()
    }

    private class NoOpTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // noop
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // noop
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // noop
        }
    }
}
