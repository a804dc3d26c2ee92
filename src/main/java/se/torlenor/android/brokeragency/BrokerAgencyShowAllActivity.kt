/*
 * Shows one broker agency's listings of a single kind (for sale, upcoming or sold) in a Compose
 * screen. Callers build the launching Intent with createIntent, which packs the broker parcelable
 * and the list type's enum name. onCreate reads both back, builds the title, asks the view model
 * to load listings and sets the content. Card clicks open the property in MainActivity through a
 * view URL, and onResume reports a view event.
 */
package se.torlenor.android.brokeragency

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.brokeragency.model.BrokerAgencyListType
import se.torlenor.android.brokeragency.ui.showall.ShowAllScreen
import se.torlenor.android.brokeragency.viewmodel.BrokerAgencyShowAllViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.main.MainActivity

@AndroidEntryPoint
class BrokerAgencyShowAllActivity : ComponentActivity() {

    companion object {
        const val BROKER_DATA = "BROKER_DATA"
        private const val LIST_TYPE = "LIST_TYPE"

        /**
         * The list type travels as its enum name so parseListType can rebuild it with valueOf. A
         * null brokerData is accepted here, but onCreate then sets no content.
         */
        fun createIntent(context: Context, brokerData: BrokerData?, listType: BrokerAgencyListType): Intent {
            return Intent(context, BrokerAgencyShowAllActivity::class.java).apply {
                putExtra(BROKER_DATA, brokerData)
                putExtra(LIST_TYPE, listType.name)
            }
        }
    }

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Assigned only when BROKER_DATA carries a non-null agencyName; the screen below shows an
     * empty title without it.
     */
    lateinit var pageTitle: String

    /**
     * Lazy, so the intent is read on first use in onCreate or onResume, after the activity has its
     * intent.
     */
    private val listType by lazy { parseListType() }
    val viewModel: BrokerAgencyShowAllViewModel by viewModels()

    /**
     * The when covers all three list types. Each string resource takes the broker name as its
     * format argument.
     */
    private fun getPageTitle(brokerName: String): String {
        return when (listType) {
            BrokerAgencyListType.FOR_SALE -> getString(ResourceIds.broker_agency_show_all_for_sale_title, brokerName)
            BrokerAgencyListType.UPCOMING -> getString(ResourceIds.broker_agency_show_all_upcoming_title, brokerName)
            BrokerAgencyListType.SOLD -> getString(ResourceIds.broker_agency_show_all_sold_title, brokerName)
        }
    }

    public override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from a details screen tracks another view.
        viewModel.trackViewAll(listType)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, and tablets keep the default orientation.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // API 33 and later use the typed getParcelable, and older versions fall back to the
        // deprecated untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(BROKER_DATA, BrokerData::class.java)?.agencyName?.let { agencyName ->
                pageTitle = getPageTitle(agencyName)
            }
        } else {
            @Suppress("DEPRECATION") intent.extras?.getParcelable<BrokerData>(BROKER_DATA)?.agencyName?.let { agencyName ->
                pageTitle = getPageTitle(agencyName)
            }
        }

        val brokerData: BrokerData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(BROKER_DATA, BrokerData::class.java)
        } else {
            @Suppress("DEPRECATION") intent.extras?.getParcelable(BROKER_DATA)
        }

        // Without broker data no content is set. A null agencyId becomes an empty string for the
        // first load, while the retry handler skips loading when the id is null.
        brokerData?.let { data ->
            viewModel.loadListings(data.agencyId.orEmpty(), listType)

            setContent {
                ShowAllScreen(
                    pageTitle = if (::pageTitle.isInitialized) pageTitle else "",
                    brokerAgencyListType = listType,
                    viewModel = viewModel,
                    onSoldClickEvent = { soldListing, position ->
                        viewModel.trackSoldCardClick(soldListing, position)
                        openSoldPropertyDetails(soldListing.id)
                    },
                    onClickEvent = { listing, index ->
                        openPropertyDetails(listing.id)
                        viewModel.trackListingClick(listType, listing, index)
                    },
                    onRetryClickEvent = { data.agencyId?.let { viewModel.loadListings(it, listType) } },
                    onBackPressed = { finish() },
                )
            }
        }
    }

    fun openPropertyDetails(propertyId: String) {
        // The Intent names MainActivity explicitly while carrying the VIEW action and URL. For
        // example, id 123 gives a URL ending in /bostad/123.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/bostad/$propertyId"), this, MainActivity::class.java))
    }

    fun openSoldPropertyDetails(propertyId: String) {
        // Same as openPropertyDetails but uses the salda path for sold listings.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/salda/$propertyId"), this, MainActivity::class.java))
    }

    /**
     * A missing or empty extra falls back to FOR_SALE. A name that matches no enum value makes
     * valueOf throw IllegalArgumentException.
     */
    private fun parseListType(): BrokerAgencyListType {
        val listTypeString = intent.getStringExtra(LIST_TYPE)
        return listTypeString?.let {
            if (it.isNotEmpty()) BrokerAgencyListType.valueOf(it) else null
        } ?: BrokerAgencyListType.FOR_SALE
    }
}
