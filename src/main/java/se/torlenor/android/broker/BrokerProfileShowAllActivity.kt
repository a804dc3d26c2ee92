/*
 * Shows all of one broker's listings of a single kind (for sale, upcoming or sold) on a Compose
 * screen built from intent extras. createIntent writes the broker data, broker name and list type
 * name as extras, and onCreate reads them back, builds a title, asks the view model to load
 * listings and sets the content. A click on a listing opens the matching detail activity and then
 * reports the click to the view model. onResume reports each resume with the same list type.
 */
package se.torlenor.android.broker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import brokershowall.BrokerShowAllViewModel
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.domain.imagescaler.ImageScaler
import se.torlenor.android.ui.components.scaffold.LocalImageScaler
import javax.inject.Inject
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.broker.ui.ShowAllScreen
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.listingdetails.SoldListingActivity

@AndroidEntryPoint
class BrokerProfileShowAllActivity : BaseActivity() {

    @Inject
    lateinit var imageScaler: ImageScaler

    lateinit var pageTitle: String

    // An absent or empty extra falls back to FOR_SALE.
    private val listType: BrokerListType by lazy {
        // The extra holds an enum name written by createIntent; valueOf throws
        // IllegalArgumentException for any other non-empty string, such as "sold" in lower case.
        val bundleListTypeName = intent.getStringExtra(LIST_TYPE)
        bundleListTypeName?.let { name ->
            name.ifEmpty { null }?.let { BrokerListType.valueOf(it) }
        } ?: BrokerListType.FOR_SALE
    }

    val viewModel: BrokerShowAllViewModel by viewModels()

    /**
     * Formats the broker name into one string resource per list type; the when covers every
     * BrokerListType value, so it needs no else branch.
     */
    private fun getPageTitle(brokerName: String): String = when (listType) {
        BrokerListType.FOR_SALE -> getString(R.string.broker_show_all_for_sale_title, brokerName)
        BrokerListType.UPCOMING -> getString(R.string.broker_show_all_upcoming_title, brokerName)
        BrokerListType.SOLD -> getString(R.string.broker_show_all_sold_title, brokerName)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, while tablets keep whatever orientation the system gives.
        if (!isRunningOnTablet()) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }

        // pageTitle is read when ShowAllScreen composes; it is empty when BROKER_NAME is absent.
        pageTitle = intent.extras?.getString(BROKER_NAME)?.let { brokerName ->
            getPageTitle(brokerName)
        } ?: ""

        // From API 33 (TIRAMISU) the class-typed getParcelable is used, and older versions use the
        // untyped overload; the key must match the literal written in createIntent.
        val brokerData: BrokerData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(
                "BROKER_DATA",
                BrokerData::class.java
            )
        } else {
            intent.extras?.getParcelable("BROKER_DATA")
        }

        // Without BROKER_DATA no listings load and setContent is never called. The first load
        // passes an empty id when brokerId is null, while onRetry below skips the reload in that
        // case.
        brokerData?.let { brokerData ->
            viewModel.loadListings(brokerData.brokerId.orEmpty(), listType)

            setContent {
                CompositionLocalProvider(LocalImageScaler provides imageScaler) {
                    // Each listing click first starts the detail activity and then reports the
                    // listing and its position for tracking; sold listings use a separate tracking
                    // call that takes no list type.
                    ShowAllScreen(
                        pageTitle = pageTitle,
                        listType = listType,
                        pagingData = viewModel.getUiState().collectAsStateWithLifecycle(),
                        openSoldProperty = { soldListing, position ->
                            openSoldPropertyDetails(soldListingId = soldListing.id)
                            viewModel.trackSoldListingClick(soldListing, position)
                        },
                        openProperty = { listing, position ->
                            openPropertyDetails(propertyId = listing.id)
                            viewModel.trackListingClick(listType, listing, position)
                        },
                        onRetry = {
                            brokerData.brokerId?.let { brokerId ->
                                viewModel.loadListings(
                                    brokerId = brokerId,
                                    listType = listType
                                )
                            }
                        },
                        onBackPressed = {
                            onBackPressed()
                        },
                        onScroll = {
                            viewModel.onScrolled()
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on first start and again on every return to the screen, so the view
        // model hears of each resume with the resolved list type.
        viewModel.onScreenResumed(listType)
    }

    private fun openPropertyDetails(propertyId: String) {
        ListingActivity.start(context = this, propertyId = propertyId)
    }

    private fun openSoldPropertyDetails(soldListingId: String) {
        SoldListingActivity.start(context = this, propertyId = soldListingId)
    }

    companion object {
        private const val LIST_TYPE = "LIST_TYPE"

        const val BROKER_NAME = "BROKER_NAME"
        /**
         * A null brokerName leaves the activity with no name and an empty title. The list type is
         * stored as its enum name so that listType can rebuild it with valueOf.
         */
        fun createIntent(
            context: Context,
            brokerData: BrokerData?,
            brokerName: String?,
            listType: BrokerListType,
        ): Intent = Intent(
            context,
            BrokerProfileShowAllActivity::class.java
        ).also { intent ->
            intent.putExtra("BROKER_DATA", brokerData)
            intent.putExtra(BROKER_NAME, brokerName)
            intent.putExtra(LIST_TYPE, listType.name)
        }
    }
}
