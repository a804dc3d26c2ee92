/*
 * Shows one broker's listings of a single kind (for sale, upcoming or sold) in a paged list driven
 * by a view model. The intent extras supply the broker id, an optional name for the title and the
 * list type, which is parsed lazily and then drives the title, the click navigation, the divider
 * and the analytics. Once a broker id is present, the activity binds the view model, observes its
 * events and hands it the id and type through `initialize`. From then on the view model talks back
 * only through events: dataset clears and appends go to the adapter, loading events slide the page
 * loader, and item clicks open property details.
 */
package se.torlenor.android.v2.brokerprofile.showall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.extensions.slideDown
import se.torlenor.android.common.ui.extensions.slideUp
import se.torlenor.android.databinding.ActivityBrokerShowAllBinding
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.models.SoldListingItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.PropertyDetailsConfiguration
import se.torlenor.android.v2.brokerprofile.model.BrokerListType

/**
 * Hilt entry point, so `viewModels()` can build the injected view model; without a `BROKER_ID`
 * extra the screen stays an empty list.
 */
@AndroidEntryPoint
class BrokerShowAllActivity : Hilt_BrokerShowAllActivity() {

    private lateinit var binding: ActivityBrokerShowAllBinding
    private val viewModel: BrokerShowAllViewModelV2 by viewModels()

    private var adapter: BrokerShowAllAdapterV2? = null

    /**
     * Lazy because `intent` is only readable once the activity is attached; the first read happens
     * from `onCreate` through `getPageTitle` or `initialize`.
     */
    private val listType: BrokerListType by lazy {
        parseListType()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, while tablets keep the orientation the system chooses.
        if (!isRunningOnTablet()) {
            requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_broker_show_all)
        // Needed for LiveData expressions in the layout to follow this activity's lifecycle.
        binding.lifecycleOwner = this
        initViews()
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    private fun initViews() {
        // The title is set only when a name extra exists; `getIntent` accepts a null name, and
        // then the default title stays.
        intent.extras?.getString(BROKER_NAME)?.let { brokerName ->
            supportActionBar?.title = getPageTitle(brokerName)
        }
        // Everything below, including the event observer and `initialize`, runs only when a broker
        // id was passed.
        intent.extras?.getString(BROKER_ID)?.let { brokerId ->
            binding.apply {
                viewModel = this@BrokerShowAllActivity.viewModel
                // Events are delivered only while this activity is at least started, and the
                // observer is removed on destroy.
                this@BrokerShowAllActivity.viewModel.events.observe(this@BrokerShowAllActivity) { event ->
                    handleViewModelEvent(event)
                }
                // The adapter starts empty and is filled by `UpdateDataset` events. Listing cards
                // forward their listing type, sold items do not, and any other item kind is
                // ignored on click.
                adapter = BrokerShowAllAdapterV2(items = ArrayList(),
                    onItemClicked = { item, index ->
                        when (item) {
                            is PropertyListingItem -> this@BrokerShowAllActivity.viewModel.onItemClicked(
                                item.id,
                                index,
                                item.listingType
                            )

                            is SoldListingItem -> this@BrokerShowAllActivity.viewModel.onItemClicked(
                                item.id,
                                index
                            )
                        }
                    },
                    onSaveButtonClick = null)
                // The adapter is attached before `initialize`, so dataset events have a target
                // when they arrive.
                brokerShowAllRecyclerview.adapter = adapter
                this@BrokerShowAllActivity.viewModel.initialize(brokerId, listType)
                addItemDecoration()
            }
        }
    }

    /**
     * `when` is exhaustive over the enum, so a new list type must get a title string here.
     */
    private fun getPageTitle(brokerName: String): String {
        return when (listType) {
            BrokerListType.FOR_SALE -> getString(
                R.string.broker_show_all_for_sale_title,
                brokerName,
            )

            BrokerListType.UPCOMING -> getString(
                R.string.broker_show_all_upcoming_title,
                brokerName,
            )

            BrokerListType.SOLD -> getString(R.string.broker_show_all_sold_title, brokerName)
        }
    }

    /**
     * Single dispatcher for every view model event; `adapter?` makes dataset events a no-op if no
     * adapter was built.
     */
    private fun handleViewModelEvent(event: BrokerShowAllViewModelV2.Event) {
        when (event) {
            is BrokerShowAllViewModelV2.Event.ItemClicked -> {
                when (listType) {
                    BrokerListType.FOR_SALE -> navigateToPropertyDetails(
                        event.propertyId,
                        PropertyDetailsSource.BROKER_PROFILE_FOR_SALE,
                        event.listingType,
                    )

                    BrokerListType.UPCOMING -> navigateToPropertyDetails(
                        event.propertyId,
                        PropertyDetailsSource.BROKER_PROFILE_UPCOMING,
                        event.listingType,
                    )

                    // Sold items open through a configuration with a fixed sold page type, and the
                    // event's listing type is not used.
                    BrokerListType.SOLD -> {
                        val configuration = PropertyDetailsConfiguration(
                            ListingPageType.SOLD_PROPERTY,
                            event.propertyId,
                            PropertyDetailsSource.BROKER_PROFILE_SOLD,
                        )
                        startActivity(PropertyDetailsActivityV2.createIntent(this, configuration))
                    }
                }
            }
            is BrokerShowAllViewModelV2.Event.Error -> showErrorMessage(event.message)
            is BrokerShowAllViewModelV2.Event.ShowPageLoading -> {
                binding.pageLoader.pageLoaderLayout.slideUp()
            }
            is BrokerShowAllViewModelV2.Event.HidePageLoading -> {
                binding.pageLoader.pageLoaderLayout.slideDown()
                // After the loader hides, the list scrolls down by `paging_auto_scroll` pixels,
                // with `getDimension` truncated by `toInt`, to bring the freshly appended page
                // into view.
                binding.brokerShowAllRecyclerview.smoothScrollBy(
                    0,
                    resources.getDimension(R.dimen.paging_auto_scroll).toInt(),
                    AccelerateDecelerateInterpolator(),
                )
            }
            is BrokerShowAllViewModelV2.Event.ClearDataset -> adapter?.clear()
            is BrokerShowAllViewModelV2.Event.UpdateDataset -> adapter?.addItems(event.items)
            else -> {}
        }
    }

    private fun navigateToPropertyDetails(
        propertyId: String,
        source: PropertyDetailsSource,
        listingType: ListingPageType?,
    ) {
        startActivity(
            PropertyDetailsActivityV2.getCallingIntent(
                this,
                source,
                propertyId,
                listingType
            )
        )
    }

    /**
     * A divider is drawn only for the sold list on phones; if the drawable is missing, the default
     * divider is kept.
     */
    private fun addItemDecoration() {
        if (listType == BrokerListType.SOLD && !isRunningOnTablet()) {
            val dividerItemDecoration =
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(
                this,
                R.drawable.line_divider_light
            )?.let { dividerItemDecoration.setDrawable(it) }
            binding.brokerShowAllRecyclerview.addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * A missing or empty extra falls back to `FOR_SALE`, and "SOLD" maps to `SOLD`. Any other text
     * makes `valueOf` throw `IllegalArgumentException`.
     */
    private fun parseListType(): BrokerListType {
        val listTypeString: String? = intent.getStringExtra(LIST_TYPE)
        return listTypeString?.takeIf { it.isNotEmpty() }?.let {
            BrokerListType.valueOf(it)
        } ?: BrokerListType.FOR_SALE
    }

    private fun resetItemDecoration() {
        // Guarded because `binding` is a `lateinit`. Only index 0 is removed, and the sold divider
        // is the only decoration this class adds.
        if (this::binding.isInitialized && binding.brokerShowAllRecyclerview.itemDecorationCount > 0) {
            binding.brokerShowAllRecyclerview.removeItemDecorationAt(0)
        }
    }

    /**
     * Called when a configuration change is handled without recreating the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetItemDecoration()
    }

    /**
     * The Up arrow just finishes the activity, returning to whatever started it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a details screen records another screen view.
        viewModel.trackScreenView(listType)
    }

    companion object {
        /**
         * Extra keys shared by `getIntent` and the reading code above; they must stay in sync.
         */
        private const val BROKER_ID = "BROKER_ID"
        private const val BROKER_NAME = "BROKER_NAME"
        private const val LIST_TYPE = "LIST_TYPE"

        /**
         * The list type travels as its enum name, which is exactly what `parseListType` feeds to
         * `valueOf`.
         */
        fun getIntent(
            context: Context,
            brokerId: String,
            brokerName: String?,
            listType: BrokerListType,
        ): Intent {
            return Intent(context, BrokerShowAllActivity::class.java).apply {
                putExtra(BROKER_ID, brokerId)
                putExtra(BROKER_NAME, brokerName)
                putExtra(LIST_TYPE, listType.name)
            }
        }
    }
}
