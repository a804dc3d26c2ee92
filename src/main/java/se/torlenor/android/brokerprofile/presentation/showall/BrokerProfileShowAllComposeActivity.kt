/*
 * Shows every listing of one kind (for sale, upcoming or sold) for a broker in a Compose screen,
 * started through createIntent with broker data, a broker name and the list type as extras.
 * onCreate reads those extras, builds the page title, asks the view model to load listings keyed
 * by the broker id, and gives the screen click callbacks. Item clicks open a listing page and then
 * report the click to the view model. A remote config flag picks which page opens for for-sale and
 * upcoming items, and each resume reports a view for the list type.
 */
package se.torlenor.android.brokerprofile.presentation.showall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import remoteconfig.RemoteConfigManager
import resources.R
import se.torlenor.android.brokerprofile.model.BrokerListType
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.PropertyDetailsActivityV2
import se.torlenor.android.listingdetails.pages.ListingActivity
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import util.DeviceUtils

@AndroidEntryPoint
class BrokerProfileShowAllComposeActivity : BaseActivity() {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    companion object {

        fun createIntent(
            context: Context,
            brokerData: BrokerData?,
            brokerName: String?,
            listType: BrokerListType
        ): Intent =
            Intent(context, BrokerProfileShowAllComposeActivity::class.java).apply {
                putExtra("BROKER_DATA", brokerData)
                putExtra("BROKER_NAME", brokerName)
                // The list type is stored as the enum name so listType can rebuild it with
                // valueOf; only an absent or empty value falls back, and any other name that is
                // not a constant makes valueOf throw.
                putExtra("LIST_TYPE", listType.name)
            }
    }

    // Falls back to FOR_SALE when no list type was passed
    private val listType: BrokerListType by lazy {
        val rawListType = intent.getStringExtra("LIST_TYPE")

        rawListType?.takeIf { it.isNotEmpty() }?.let { BrokerListType.valueOf(it) }
            ?: BrokerListType.FOR_SALE
    }

    val viewModel: BrokerProfileShowAllViewModel by viewModels()

    /**
     * Set in onCreate before setContent; it is empty when the broker name extra is missing.
     */
    lateinit var pageTitle: String

    /**
     * For example, SOLD picks the sold title resource and puts the broker name into it as the
     * format argument.
     */
    private fun titleFor(brokerName: String): String = when (listType) {
        BrokerListType.FOR_SALE -> getString(R.string.broker_show_all_for_sale_title, brokerName)
        BrokerListType.UPCOMING -> getString(R.string.broker_show_all_upcoming_title, brokerName)
        BrokerListType.SOLD -> getString(R.string.broker_show_all_sold_title, brokerName)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only tablets may rotate
        if (DeviceUtils.isTablet(this).not()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        pageTitle = intent.extras?.getString("BROKER_NAME")?.let { titleFor(it) } ?: ""

        // Without BROKER_DATA no content is set, so nothing is loaded or shown.
        intent.extras?.getParcelable<BrokerData>("BROKER_DATA")?.let { brokerData: BrokerData ->
            val currentBrokerName = brokerData.brokerId.orEmpty()
            // Listings are keyed by the broker id, and an empty string is used when the id is
            // null.
            viewModel.loadListings(currentBrokerName, listType)

            setContent {
                // onBrokerClick reloads the same broker's listings for the current type, and only
                // when brokerId is non-null.
                BrokerProfileShowAllScreen(
                    activity = this,
                    title = pageTitle,
                    listType = listType,
                    viewModel = viewModel,
                    onSoldClick = { item, index ->
                        openSoldListing(item.id)
                        viewModel.trackSoldClick(item, index)
                    },
                    onListingClick = { item, index ->
                        val id = item.id
                        if (listType == BrokerListType.FOR_SALE) {
                            // FOR_SALE maps to BROKER_AGENCY_FOR_SALE, and every other list type
                            // that reaches this callback maps to BROKER_AGENCY_UPCOMING.
                            openListing(id, item.listingPageType, PropertyDetailsSource.BROKER_AGENCY_FOR_SALE)
                        } else {
                            openListing(id, item.listingPageType, PropertyDetailsSource.BROKER_AGENCY_UPCOMING)
                        }

                        viewModel.trackListingClick(listType, item, index)
                    },
                    onBrokerClick = {
                        brokerData.brokerId?.let { broker ->
                            viewModel.loadListings(broker, listType)
                        }
                    },
                    false
                )
            }
        }
    }

    private fun openListing(
        id: String,
        listingPageType: ListingPageType,
        load: PropertyDetailsSource
    ) {
        // The flag is read on each click; the new page gets only the id, while the older page also
        // gets the source and page type.
        if (remoteConfigManager.isNewListingPageEnabled()) {
            ListingActivity.start(this, id)
        } else {
            startActivity(PropertyDetailsActivityV2.createIntent(this, load, id, listingPageType))
        }
    }

    private fun openSoldListing(id: String) {
        // Sold items always open this page, whatever the flag says.
        SoldListingActivity.start(this, id)
    }

    override fun onResume() {
        super.onResume()
        // This runs each time the activity comes back to the foreground, so a view is reported
        // every time and not just once.
        viewModel.trackShowAllView(listType)
    }
}
