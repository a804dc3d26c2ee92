/*
 * Shows a scrollable list of an agency's brokers that arrives through the launching intent, titles
 * it with the agency name, and opens a broker profile when a broker is tapped. The companion's
 * createIntent stores the list and an optional BrokerData under string keys that onCreate and
 * onResume read back, so the keys on both sides must stay identical. onCreate builds the Compose
 * screen only when the intent has extras. Analytics go through the injected Ga4Tracker: a screen
 * view on every resume, and a click before each profile launch.
 */
package se.torlenor.android.broker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import iq.Ga4Tracker
import java.util.ArrayList
import javax.inject.Inject
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.broker.agency.model.BrokerAgencyBroker
import se.torlenor.android.broker.agency.ui.brokeragency.BrokerAgencyBrokerList
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage.BrokerScreen.BROKER_AGENCY_SHOW_ALL_BROKERS
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Hilt injects ga4Tracker during super.onCreate, so the field is set before the click handlers or
 * onResume use it.
 */
@AndroidEntryPoint
class BrokerAgencyShowAllBrokersActivity : BrokerAgencyShowAllBrokersBaseActivity() {

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @SuppressLint("SourceLockedOrientationActivity", "UnusedMaterialScaffoldPaddingParameter")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Content is drawn behind the system bars, which is why the column below applies the
        // Scaffold padding and the navigation bar padding itself.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep whatever orientation the system
        // chooses.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // With no extras, setContent is never called and the window stays empty; onResume still
        // runs and reports a screen view with null data.
        if (intent.extras != null) {
            val brokerAgencyBrokerList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra(
                        "broker_agency_broker_list",
                        BrokerAgencyBroker::class.java
                    )
                } else {
                    intent.getParcelableArrayListExtra<BrokerAgencyBroker>("broker_agency_broker_list")
                }

            // A null BrokerData gives a title with an empty agency name, and broker taps are then
            // not tracked.
            val brokerData = intent.extras?.getParcelable<BrokerData>("BROKER_DATA")

            setContent {
                NestApp {
                    // With the header "Brokers at" and agency "Acme", the title is "Brokers at
                    // Acme"; without an agency, it is the header followed by a trailing space.
                    val screenTitle = "${stringResource(StringRes2.broker_agency_broker_list_header)} ${brokerData?.agencyName.orEmpty()}"

                    // remember(this) keeps the same back lambda across recompositions, and that
                    // lambda finishes this activity.
                    Scaffold(
                        topBar = {
                            NestTopAppBar(title = screenTitle, onBackClick = remember(this) { { finish() } })
                        },
                        containerColor = NestTheme.colors.background.primary,
                    ) { innerPadding ->
                        val verticalArrangement = Arrangement.Top
                        // Wide screens use a different horizontal alignment for the list
                        val horizontalAlignment =
                            if (with(LocalConfiguration.current) { screenWidthDp < 480 }) {
                                // Narrow screens, such as 411dp, align the list to the start edge,
                                // while 480dp and wider, such as 800dp, center it.
                                Alignment.Start
                            } else {
                                Alignment.CenterHorizontally
                            }

                        // consumeWindowInsets marks the Scaffold padding as used, so
                        // navigationBarsPadding adds only the remaining inset instead of padding
                        // the bottom twice.
                        val modifier =
                            Modifier
                                .verticalScroll(rememberScrollState())
                                .fillMaxWidth()
                                .padding(
                                    top = innerPadding.calculateTopPadding(),
                                    bottom = innerPadding.calculateBottomPadding()
                                )
                                .consumeWindowInsets(innerPadding)
                                .navigationBarsPadding()

                        val screen = BrokerScreenPage(BROKER_AGENCY_SHOW_ALL_BROKERS, brokerData)

                        Column(
                            modifier = modifier,
                            verticalArrangement = verticalArrangement,
                            horizontalAlignment = horizontalAlignment
                        ) {
                            BrokerAgencyBrokerList(
                                brokerList = brokerAgencyBrokerList,
                                onBrokerClick = { id, index ->
                                    brokerData?.let {
                                        // The index is the tapped broker's position as reported by
                                        // BrokerAgencyBrokerList, and the profile opens even when
                                        // no click is tracked.
                                        ga4Tracker.trackBrokerClick(
                                            brokerData = it,
                                            index = index,
                                            screen = BrokerScreenPage(BROKER_AGENCY_SHOW_ALL_BROKERS, brokerData)
                                        )
                                    }
                                    startActivity(
                                        BrokerProfileActivity.createIntent(
                                            this@BrokerAgencyShowAllBrokersActivity,
                                            id
                                        )
                                    )
                                },
                                screen = screen
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from a broker profile, so each return logs
        // another screen view.
        ga4Tracker.trackBrokerScreenView(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable("BROKER_DATA", BrokerData::class.java)
            } else {
                intent.extras?.getParcelable<BrokerData>("BROKER_DATA")
            }
        )
    }

    companion object {
        /**
         * Both the list and brokerData are stored as Parcelables under the keys that onCreate and
         * onResume read, and a null brokerData is stored as a null extra.
         */
        fun createIntent(
            context: Context,
            list: ArrayList<BrokerAgencyBroker>,
            brokerData: BrokerData?,
            agencyLogoUrl: String,
        ): Intent = Intent(
            context,
            BrokerAgencyShowAllBrokersActivity::class.java
        )
            .putExtra("broker_agency_broker_list", list)
            .putExtra("BROKER_DATA", brokerData)
            .putExtra("broker_agency_logo_url", agencyLogoUrl)
    }
}
