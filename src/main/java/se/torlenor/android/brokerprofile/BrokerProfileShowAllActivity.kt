/*
 * Shows one broker listing list in full, driven by intent extras that createIntent builds. The
 * broker name becomes a title for that list type, the parcelled BrokerData supplies the broker id,
 * and the LIST_TYPE name picks the list. onCreate starts the view model's load and sets the
 * Compose screen. The screen's callbacks open listing pages in MainActivity through view intents
 * and report clicks to the view model. Nothing is loaded or shown when BrokerData is absent, and
 * each resume reports a view of the list.
 */
package se.torlenor.android.brokerprofile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.brokerprofile.model.BrokerListType
import se.torlenor.android.brokerprofile.ui.showall.ShowAllScreen
import se.torlenor.android.brokerprofile.viewmodel.BrokerProfileShowAllViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.main.MainActivity

/**
 * Shows one of a broker's listing lists (for sale, upcoming or sold) in full.
 */
@AndroidEntryPoint
class BrokerProfileShowAllActivity : AppCompatActivity() {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Assigned from the intent extras and read by setContent; empty when the BROKER_NAME extra
     * is missing.
     */
    lateinit var pageTitle: String

    val viewModel by viewModels<BrokerProfileShowAllViewModel>()

    /**
     * Parsed from the intent on first access and cached, so every later read, including the one in
     * onResume, gets the same value.
     */
    private val listType by lazy {
        parseListType()
    }

    companion object {
        /**
         * Only createIntent writes this extra, and it holds the enum constant's name, which
         * parseListType turns back into the enum with valueOf.
         */
        private const val LIST_TYPE = "LIST_TYPE"

        const val BROKER_DATA = "BROKER_DATA"
        const val BROKER_NAME = "BROKER_NAME"

        /**
         * Either nullable argument may be null: a null BrokerData makes the activity show nothing,
         * and a null name leaves the title empty.
         */
        fun createIntent(
            context: Context,
            brokerData: BrokerData?,
            brokerName: String?,
            listType: BrokerListType,
        ): Intent {
            return Intent(context, BrokerProfileShowAllActivity::class.java).apply {
                putExtra(BROKER_DATA, brokerData)
                putExtra(BROKER_NAME, brokerName)
                putExtra(LIST_TYPE, listType.name)
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, while tablets keep the default orientation handling.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // A missing name gives an empty title. BrokerData can only be non-null when extras exist,
        // so the title is always set before setContent reads it.
        intent.extras?.let { extras ->
            pageTitle = extras.getString(BROKER_NAME)?.let { brokerName ->
                getPageTitle(brokerName)
            } ?: ""
        }
        // The typed getParcelable overload exists from API 33 (TIRAMISU), and older versions use
        // the untyped, deprecated one.
        val brokerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(BROKER_DATA, BrokerData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable(BROKER_DATA)
        }

        if (brokerData != null) {
            // A null broker id still loads, with an empty string, e.g. BrokerData without an id
            // calls load("", listType).
            viewModel.load(brokerData.brokerId ?: "", listType)

            setContent {
                ShowAllScreen(
                    pageTitle = pageTitle,
                    brokerListType = listType,
                    viewModel = viewModel,
                    onSoldClickEvent = { item, index ->
                        openSoldPropertyDetails(item.id)
                        viewModel.trackSoldItemClick(item, index)
                    },
                    onClickEvent = { item, index ->
                        openPropertyDetails(item.id)
                        viewModel.trackItemClick(listType, item, index)
                    },
                    onRetryClickEvent = {
                        brokerData.brokerId?.let {
                            // Unlike the first load, a retry does nothing when the broker id is
                            // null.
                            viewModel.load(it, listType)
                        }
                    },
                    onBackPressed = {
                        onBackPressed()
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from a listing page reports the view again.
        viewModel.trackShowAllView(listType)
    }

    /**
     * Each list type has its own title string resource, with the broker name as its format
     * argument. Reading listType here is usually what first parses it.
     */
    private fun getPageTitle(brokerName: String): String {
        return when (listType) {
            BrokerListType.FOR_SALE -> getString(ResourceIds.broker_show_all_for_sale_title, brokerName)
            BrokerListType.UPCOMING -> getString(
                ResourceIds.broker_show_all_upcoming_title, brokerName
            )
            BrokerListType.SOLD -> getString(
                ResourceIds.broker_show_all_sold_title, brokerName
            )
        }
    }

    private fun parseListType(): BrokerListType {
        val listTypeString = intent.getStringExtra(LIST_TYPE)
        // A missing or empty LIST_TYPE falls back to FOR_SALE. A non-empty name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        return listTypeString?.takeIf { it.isNotEmpty() }?.let { BrokerListType.valueOf(it) }
            ?: BrokerListType.FOR_SALE
    }

    private fun openPropertyDetails(id: String) {
        // Sends a view intent explicitly to MainActivity, with the item id appended as the last
        // path segment, e.g. id 123 ends the path in /bostad/123.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/bostad/$id"), this, MainActivity::class.java))
    }

    private fun openSoldPropertyDetails(id: String) {
        // Same as openPropertyDetails, but uses the sold-listings path for sold items.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/salda/$id"), this, MainActivity::class.java))
    }
}
