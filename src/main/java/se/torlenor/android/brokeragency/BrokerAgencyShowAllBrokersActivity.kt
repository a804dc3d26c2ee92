/*
 * Shows a scrollable list of an agency's brokers passed in through an Intent, under a header with
 * the agency logo and name, and opens a broker's profile when one is tapped. newIntent stores the
 * list, broker data and logo URL under the same keys that onCreate and onResume read back.
 * onCreate locks phones to portrait, unpacks the extras and builds the Compose screen. Each tap
 * first reports the click to ga4Tracker, but only when broker data is present, and then starts
 * BrokerProfileActivity. onResume passes the same broker data to the tracker each time the screen
 * comes to the front.
 */
package se.torlenor.android.brokeragency

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R.string as ResourceStrings
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import javax.inject.Inject
import se.torlenor.android.brokeragency.model.BrokerAgencyBroker
import se.torlenor.android.brokeragency.ui.brokeragency.BrokerAgencyBrokerList
import se.torlenor.android.v2.brokerprofile.BrokerProfileActivity
import se.torlenor.android.v2.brokerprofile.BrokerProfileConfiguration
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.components.broker.BrokerAgencySection
import se.torlenor.android.common_compose.components.topbar.TorlenorTopAppBar
import se.torlenor.android.common_compose.theme.TorlenorApp3

@AndroidEntryPoint
class BrokerAgencyShowAllBrokersActivity : ComponentActivity() {

    /**
     * Hilt fills this field. It is read later, in the click handler and in onResume.
     */
    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    companion object {
        /**
         * The three keys used here must match the ones read in onCreate and onResume. A null
         * brokerData is allowed, and it turns off click tracking.
         */
        fun newIntent(
            context: android.content.Context,
            list: ArrayList<BrokerAgencyBroker>,
            brokerData: BrokerData?,
            agencyLogoUrl: String
        ): android.content.Intent {
            return android.content.Intent(
                context,
                BrokerAgencyShowAllBrokersActivity::class.java
            ).putExtra("broker_agency_broker_list", list)
                .putExtra("BROKER_DATA", brokerData)
                .putExtra("broker_agency_logo_url", agencyLogoUrl)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity", "UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only phones are held in portrait. Tablets keep following the device rotation.
        if (!isRunningOnTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Without extras the activity returns before setContent, so no content is shown. onResume
        // still runs, and in that case it passes null to setBrokerData.
        if (intent.extras == null) return

        // From API 33 the typed overload is used, and older versions fall back to the untyped
        // call. In both cases list is null when the key is absent, and it is passed on to
        // BrokerAgencyBrokerList as it is.
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(
                "broker_agency_broker_list",
                BrokerAgencyBroker::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("broker_agency_broker_list")
        }
        // brokerData is read with the untyped getParcelable on every API level. It is null when
        // the key was not set.
        val brokerData = intent.extras?.getParcelable<BrokerData>("BROKER_DATA")
        // logoUrl is null if the extra is missing, and it goes to the header as it is.
        val logoUrl = intent.getStringExtra("broker_agency_logo_url")

        setContent {
            TorlenorApp3 {
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = "",
                            onNavigationClick = {
                                finish()
                            }
                        )
                    },
                    containerColor = MaterialTheme.colorScheme.background,
                    content = { padding ->
                        Column(
                            modifier = Modifier
                                .verticalScroll(state = rememberScrollState())
                                .fillMaxWidth()
                                .padding(
                                    start = 0.dp,
                                    top = padding.calculateTopPadding(),
                                    end = 0.dp,
                                    bottom = padding.calculateBottomPadding(),
                                ),
                            verticalArrangement = Arrangement.Top,
                            // Wide screens center the content horizontally
                            horizontalAlignment = if (LocalConfiguration.current.screenWidthDp >= 480) Alignment.CenterHorizontally else Alignment.Start
                        ) {
                            // The title is the header string, a space and the agency name. With no
                            // brokerData it becomes the header string plus a trailing space, for
                            // example "Header" + " " + "".
                            BrokerAgencySection(
                                logoUrl = logoUrl,
                                name = stringResource(id = ResourceStrings.broker_agency_broker_list_header) + " " + brokerData?.agencyName.orEmpty(),
                                false,
                                onAboutBrokerAgency = null
                            )

                            // The click callback gives the broker id, image, name and list index.
                            // The index is reported as broker_position, and the id, image and name
                            // build the profile configuration.
                            BrokerAgencyBrokerList(
                                items = list,
                                onBrokerClickEvent = { brokerId, image, name, index ->
                                    brokerData?.let { brokerData ->
                                        ga4Tracker.trackBrokerClick(
                                            brokerData = brokerData,
                                            broker_position = index,
                                            brokerScreenPage = BrokerScreenPage(
                                                brokerScreen = BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_BROKERS,
                                                brokerData = brokerData
                                            )
                                        )
                                    }
                                    val intent = BrokerProfileActivity.createIntent(
                                        this@BrokerAgencyShowAllBrokersActivity,
                                        BrokerProfileConfiguration(brokerId, image, name)
                                    )
                                    this@BrokerAgencyShowAllBrokersActivity.startActivity(intent)
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * This runs on every resume, including on return from a broker profile. Each time, it gives
     * the tracker this screen's broker data again.
     */
    override fun onResume() {
        super.onResume()
        // The typed getParcelable overload is used only from API 33. Both branches yield null when
        // there are no extras or no BROKER_DATA entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ga4Tracker.setBrokerData(intent.extras?.getParcelable("BROKER_DATA", BrokerData::class.java))
        } else {
            ga4Tracker.setBrokerData(intent.extras?.getParcelable("BROKER_DATA"))
        }
    }
}
