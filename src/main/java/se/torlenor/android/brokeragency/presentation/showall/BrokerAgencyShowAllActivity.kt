/*
 * Shows one broker's full list of listings of a single kind (for sale, upcoming or sold) on a
 * Compose screen, and sends taps to the matching listing page. createIntent packs the broker data
 * and the list type name into the Intent. onCreate reads them back, builds the title, asks the
 * view model to load listings and sets the content with click and retry callbacks. The list type
 * is read lazily from the Intent and falls back to FOR_SALE. Each resume logs a screen view for
 * that type.
 */
package se.torlenor.android.brokeragency.presentation.showall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ep.BaseActivity
import gn.R
import javax.inject.Inject
import se.torlenor.android.brokeragency.model.BrokerAgencyListType
import se.torlenor.android.brokeragency.model.BrokerAgencyListType.FOR_SALE
import se.torlenor.android.brokeragency.model.BrokerAgencyListType.SOLD
import se.torlenor.android.brokeragency.model.BrokerAgencyListType.UPCOMING
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource.BROKER_AGENCY_FOR_SALE
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource.BROKER_AGENCY_UPCOMING
import se.torlenor.android.listingdetails.PropertyDetailsActivityV2
import se.torlenor.android.listingdetails.pages.ListingActivity
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import sq.DeviceUtils
import ws.RemoteConfigManager

@AndroidEntryPoint
class BrokerAgencyShowAllActivity : BaseActivity() {

    /**
     * Read on first access, which comes during onCreate through buildTitle or loadListings, so the
     * Intent is already attached by then.
     */
    private val listType by lazy { readListType() }
    /**
     * Set in onCreate before setContent. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageTitle: String
    val viewModel by viewModels<BrokerAgencyShowAllViewModel>()

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait. Tablets keep whatever orientation the device has.
        if (!DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The title is built from the broker name in the extras, or left empty without one.
        pageTitle = intent.extras?.getParcelable<BrokerData>(EXTRA_BROKER_DATA)?.brokerName?.let {
            buildTitle(it)
        } ?: ""
        val brokerData =
            intent.extras?.getParcelable<BrokerData>(EXTRA_BROKER_DATA)

        // Without broker data, nothing loads and no content is set, so the screen stays blank. A
        // null brokerId still loads here with an empty id, while the retry callback below skips
        // loading entirely when the id is null.
        brokerData?.let { data ->
            viewModel.loadListings(data.brokerId ?: "", listType)
            setContent {
                BrokerAgencyShowAllContent(
                    activity = this,
                    pageTitle = pageTitle,
                    listType = listType,
                    viewModel = viewModel,
                    onSoldListingClicked = { soldItem, index ->
                        viewModel.onSoldItemClicked(soldItem, index)
                        launchSoldListing(soldItem.id)
                    },
                    onListingClicked = { item, index ->
                        if (listType == BrokerAgencyListType.FOR_SALE) {
                            // FOR_SALE taps pass BROKER_AGENCY_FOR_SALE. Every other list type
                            // takes the else branch and passes BROKER_AGENCY_UPCOMING.
                            openListing(
                                listingId = item.id,
                                listingPageType = item.listingPageType,
                                source = BROKER_AGENCY_FOR_SALE,
                            )
                        } else {
                            openListing(
                                listingId = item.id,
                                listingPageType = item.listingPageType,
                                source = BROKER_AGENCY_UPCOMING,
                            )
                        }
                        viewModel.onListingClicked(listType, item, index)
                    },
                    onTryAgainButtonClicked = {
                        data.brokerId?.let { brokerId ->
                            viewModel.loadListings(
                                brokerId = brokerId,
                                listType = listType
                            )
                        }
                    },
                    isModal = false,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, such as coming back from a listing page, so each
        // return logs another screen view.
        viewModel.trackScreenView(listType)
    }

    /**
     * Exhaustive over the three list types. For example, UPCOMING with a broker name gives the
     * upcoming title string with that name filled in.
     */
    fun buildTitle(brokerName: String) = when (listType) {
        FOR_SALE -> getString(R.string.broker_agency_show_all_for_sale_title, brokerName)
        UPCOMING -> getString(R.string.broker_agency_show_all_upcoming_title, brokerName)
        SOLD -> getString(R.string.broker_agency_show_all_sold_title, brokerName)
    }

    private fun openListing(
        listingId: String,
        listingPageType: ListingPageType,
        source: PropertyDetailsSource,
    ) {
        // The remote config flag picks the page. The new page gets only the listing id, while the
        // older details screen also gets the source and the page type.
        if (remoteConfigManager.isNewListingPageEnabled()) {
            ListingActivity.launcher.open(context = this, listing = listingId)
        } else {
            val intent = PropertyDetailsActivityV2.intentFactory.create(
                context = this,
                source = source,
                listingId = listingId,
                listingType = listingPageType,
            )
            startActivity(intent)
        }
    }

    private fun launchSoldListing(soldItemId: String) {
        SoldListingActivity.LAUNCHER.open(this, soldItemId)
    }

    private fun readListType(): BrokerAgencyListType {
        val listTypeName = intent.getStringExtra(EXTRA_LIST_TYPE)
        val existingTypeName = if (listTypeName?.isNotEmpty() == true) {
            // valueOf throws IllegalArgumentException for any name that matches no constant. Only
            // a null or empty extra falls through to FOR_SALE.
            BrokerAgencyListType.valueOf(listTypeName)
        } else {
            null
        }
        return existingTypeName ?: FOR_SALE
    }

    companion object {

        private const val EXTRA_LIST_TYPE = "LIST_TYPE"

        private const val EXTRA_BROKER_DATA = "BROKER_DATA"

        fun createIntent(
            context: Context,
            brokerData: BrokerData?,
            listType: BrokerAgencyListType
        ) =
            Intent(context, BrokerAgencyShowAllActivity::class.java).apply {
                // These keys must match the ones read in onCreate and readListType. A null
                // brokerData gives a screen with no content.
                putExtra(EXTRA_BROKER_DATA, brokerData)
                // Stored as the enum name so that readListType can restore it with valueOf.
                putExtra(EXTRA_LIST_TYPE, listType.name)
            }
    }
}
