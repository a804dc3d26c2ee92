/*
 * Hosts the broker search screen, which is seeded with location IDs passed in the launching
 * intent. The Hilt-built view model gets those IDs both through its assisted factory and through
 * initialize() in onCreate. Each resume marks the view model as visible, tracks a screen view and
 * rebuilds the Compose tree with the injected analytics trackers. Each pause marks it as hidden. A
 * filter-activity result carrying locations re-seeds the view model through initFromFilterSearch.
 */
package se.torlenor.android.broker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.broker.search.BrokerSearchFilterActivity
import se.torlenor.android.broker.search.ui.BrokerSearchScreen
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTrackerLocal
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.v2.brokerprofile.BrokerProfileActivity
import se.torlenor.android.v2.brokerprofile.BrokerProfileConfiguration
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class BrokerSearchActivity : ComponentActivity() {

    /**
     * The extras producer passes the intent's location IDs, or an empty list when the extra is
     * absent, plus false to the assisted factory.
     */
    private val viewModel: BrokerSearchViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<BrokerSearchViewModel.Factory> {
            it.create(intent.extras?.getStringArrayList(INTENT_SEARCH_LOCATION_IDS) ?: emptyList(), false)
        }
    })

    /**
     * Assigned only in onCreate, and only when the intent carries the IDs extra.
     */
    lateinit var locationIds: ArrayList<String>

    companion object {
        const val INTENT_SEARCH_LOCATION_IDS = "intent_search_location_ids"
        const val INTENT_SEARCH_LOCATIONS = "intent_search_locations"

        // A null locationIds still writes the key with a null value, so onCreate then reads null
        // and falls back to an empty list.
        fun createIntent(
            context: Context,
            locationIds: ArrayList<String>?
        ): Intent {
            return Intent(context, BrokerSearchActivity::class.java).apply {
                putStringArrayListExtra(INTENT_SEARCH_LOCATION_IDS, locationIds)
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is drawn edge to edge from the first frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep whatever orientation the system gives
        // them.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The elvis branch runs when the extras or the list are null, so initialize() is always
        // called exactly once per creation.
        intent.extras?.getStringArrayList(INTENT_SEARCH_LOCATION_IDS)?.let {
            viewModel.initialize(it)
            locationIds = it
        } ?: viewModel.initialize(emptyList())
    }

    override fun onPause() {
        super.onPause()

        viewModel.isInView(false)
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onResume() {
        super.onResume()

        viewModel.isInView(true)
        viewModel.trackScreenView()

        // Runs on every resume, not only once, so the content is replaced each time the activity
        // returns to the foreground.
        setContent {
            // The trackers are read here, after Hilt has injected them during super.onCreate.
            CompositionLocalProvider(
                Ga4TrackerLocal provides ga4,
                SnowplowTrackerLocal provides snowplow,
            ) { NestApp {
                BrokerSearchScreen(
                    openBrokerProfile = { startActivity(BrokerProfileActivity.createIntent(this, BrokerProfileConfiguration(it, null, null))) },
                    openBrokerAgency = { id ->
                        id?.let {
                            // A null agency id opens nothing.
                            startActivity(BrokerAgencyActivity.newIntent(this, it, false))
                        }
                    },
                    onNavigateBack = { finish() },
                    defaultSearch = false,
                )
            } }
        }
    }

    private fun openFilterActivity() {
        val intent = BrokerSearchFilterActivity.createIntent(this, viewModel.shownLocations)

        filterResultLauncher.launch(intent)
    }

    private var locations: ArrayList<Location> = ArrayList()

    // Handle results from the BrokerSearchFilterActivity
    private val filterResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // A cancelled result, or an OK result without the locations extra, leaves
                // locations and the view model unchanged.
                data?.extras?.getParcelableArrayList<Location>(INTENT_SEARCH_LOCATIONS)?.let {
                    locations = it
                    viewModel.initFromFilterSearch(locations)
                }
            }
        }

    /**
     * Both trackers are field-injected by Hilt and exposed to the screen through composition
     * locals in onResume.
     */
    @Inject
    lateinit var ga4: Ga4Tracker

    @Inject
    lateinit var snowplow: SnowplowTracker
}
