/*
 * Shows one broker agency's full list of listings for a single list type (for sale, upcoming or
 * sold), read from the two intent extras that createIntent writes. onCreate passes the injected
 * trackers and image scaler to ComponentScaffold, together with a composable. That composable
 * reads the BrokerData parcel, asks the view model to load the agency and renders ShowAllScreen
 * from the view model's UI state flow. Item clicks both report to the view model and start a
 * listing detail activity. Load-more calls loadAgency again with the same agency id and list type.
 */
package se.torlenor.android.broker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.R.string as FilterStringResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kq.BrokerAgencyShowAllViewModel
import se.torlenor.android.domain.imagescaler.ImageScaler
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.broker.ui.ShowAllScreen
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.listingdetails.SoldListingActivity
import se.torlenor.android.ui.components.scaffold.ComponentScaffold
import se.torlenor.android.ui.nest.theme.NestApp

@AndroidEntryPoint
class BrokerAgencyShowAllActivity : BaseActivity() {
    @Inject lateinit var ga4Tracker: Ga4Tracker
    @Inject lateinit var snowplowTracker: SnowplowTracker
    @Inject lateinit var imageScaler: ImageScaler

    /**
     * Set only when the BrokerData extra carries an agencyName. ShowAllScreen gets an empty title
     * when it was never set, since reading an unset lateinit throws.
     */
    lateinit var pageTitle: String

    // An empty or missing extra falls back to FOR_SALE.
    private val listType: BrokerListType by lazy {
        // valueOf throws IllegalArgumentException for a non-empty name that matches no
        // BrokerListType constant.
        intent.getStringExtra(LIST_TYPE)?.let { if (it.isNotEmpty()) BrokerListType.valueOf(it) else null } ?: BrokerListType.FOR_SALE
    }

    /**
     * The broker name fills the format argument of the title resource picked by list type.
     */
    private fun getPageTitle(brokerName: String): String {
        return when (listType) {
            BrokerListType.FOR_SALE -> getString(FilterStringResources.broker_agency_show_all_for_sale_title, brokerName)
            BrokerListType.UPCOMING -> getString(FilterStringResources.broker_agency_show_all_upcoming_title, brokerName)
            BrokerListType.SOLD -> getString(FilterStringResources.broker_agency_show_all_sold_title, brokerName)
        }
    }

    val viewModel: BrokerAgencyShowAllViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentScaffold(
            this,
            ga4Tracker,
            snowplowTracker,
            imageScaler,
        ) {
            BrokerAgencyShowAll(viewModel)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Composable
    private fun BrokerAgencyShowAll(viewModel: BrokerAgencyShowAllViewModel) {
        NestApp {
            // Runs on every ON_RESUME, including the return from a detail activity opened by an
            // item click.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                viewModel.onScreenResumed(listType)
            }

            // Phones are locked to portrait; on tablets the requested orientation is left
            // unchanged.
            if (!isRunningOnTablet) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            // From API 33 the typed getParcelable overload is used, while older versions use the
            // deprecated untyped one. The same split reads the parcel again just below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable(BROKER_DATA, BrokerData::class.java)?.agencyName?.let {
                    pageTitle = getPageTitle(it)
                }
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelable<BrokerData?>(BROKER_DATA)?.agencyName?.let {
                    pageTitle = getPageTitle(it)
                }
            }

            val brokerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable(BROKER_DATA, BrokerData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelable<BrokerData>(BROKER_DATA)
            }

            brokerData?.let {
                // A null agencyId is sent here as an empty string, whereas load-more skips the
                // call when the id is null. This call is made each time the block composes.
                viewModel.loadAgency(it.agencyId.orEmpty(), listType)

                val state = viewModel.uiState.collectAsStateWithLifecycle()

                // If the BROKER_DATA extra is absent or null, nothing is drawn inside NestApp.
                ShowAllScreen(
                    pageTitle = if (::pageTitle.isInitialized) pageTitle else "",
                    listType = listType,
                    uiState = state,
                    onSoldPropertyItemClicked = { item, position ->
                        viewModel.onSoldItemClick(item, position)
                        openSoldPropertyDetails(item.id)
                    },
                    onPropertyItemClicked = { item, position ->
                        openPropertyDetails(item.id)
                        viewModel.onItemClick(listType, item, position)
                    },
                    onLoadMoreClicked = {
                        brokerData.agencyId?.let {
                            // Load-more passes the same agency id and list type as the first load.
                            viewModel.loadAgency(agencyId = it, listType = listType)
                        }
                    },
                    onBackClicked = { finish() },
                    onRetryClicked = { viewModel.onRetry() },
                )
            }
        }
    }

    private fun openPropertyDetails(propertyId: String) {
        ListingActivity.start(this, propertyId)
    }

    private fun openSoldPropertyDetails(propertyId: String) {
        SoldListingActivity.start(this, propertyId)
    }

    companion object {
        /**
         * Public so other code can read or write the parcel under the same key. LIST_TYPE stays
         * private and holds the enum name that listType parses back.
         */
        const val BROKER_DATA = "BROKER_DATA"
        private const val LIST_TYPE = "LIST_TYPE"

        /**
         * A null brokerData is accepted. The activity then opens but shows no list.
         */
        fun createIntent(
            context: Context,
            brokerData: BrokerData?,
            listType: BrokerListType,
        ): Intent {
            return Intent(context, BrokerAgencyShowAllActivity::class.java).apply {
                putExtra(BROKER_DATA, brokerData)
                putExtra(LIST_TYPE, listType.name)
            }
        }
    }
}
