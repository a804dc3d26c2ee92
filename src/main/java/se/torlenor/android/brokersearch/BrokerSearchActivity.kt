/*
 * Hosts the broker search Compose screen and feeds its view model with location ids from the
 * launch intent, then with locations returned from a filter activity. On each resume the view
 * model is marked visible and logs a screen view, and the screen is rebuilt. The screen's
 * callbacks open a profile, an agency, the filter, or close the activity. Locations from the last
 * filter result are kept so the filter reopens with them.
 */
package se.torlenor.android.brokersearch

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.brokeragency.BrokerAgencyActivity
import se.torlenor.android.brokerprofile.BrokerProfileActivity
import se.torlenor.android.brokersearch.ui.BrokerSearchScreen
import se.torlenor.android.brokersearch.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.Location

@AndroidEntryPoint
class BrokerSearchActivity : Hilt_BrokerSearchActivity() {

    private val viewModel: BrokerSearchViewModel by viewModels()

    /**
     * Empty until a filter result arrives; handed back to the filter each time it is reopened.
     */
    private var locations: ArrayList<Location> = arrayListOf()
    /**
     * Only RESULT_OK with a location list in its extras changes state. A canceled result, or
     * missing extras or list, leaves locations and the view model as they were.
     */
    private val filterResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                val extras = activityResult.data?.extras
                if (extras != null) {
                    val items = extras.getParcelableArrayList<Location>(INTENT_SEARCH_LOCATIONS)
                    items?.let {
                        locations = it
                        viewModel.initFromFilterSearch(locations)
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                // Do nothing
            }
        }
    }

    private fun openFilterActivity() {
        filterResultLauncher.launch(
            BrokerSearchFilterActivity.createIntent(this, locations, true),
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep free rotation.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Without the ids extra the view model starts from an empty list and locationIds stays
        // unset, so reading it later would throw.
        intent.extras?.getStringArrayList(INTENT_SEARCH_LOCATION_IDS)?.let { locIds ->
            viewModel.initialize(locIds)
            locationIds = locIds
        } ?: run {
            viewModel.initialize(emptyList())
        }
    }

    lateinit var locationIds: ArrayList<String>

    override fun onPause() {
        super.onPause()
        // Paired with isInView(true) in onResume, so the view model knows when the screen is in
        // the foreground.
        viewModel.isInView(false)
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onResume() {
        super.onResume()
        viewModel.isInView(true)
        viewModel.trackScreenView()

        // Because this runs on every resume, the composition is replaced each time the activity
        // returns to the foreground.
        setContent {
            // A null agency id opens nothing. Completing a search returns RESULT_OK with no data
            // and closes.
            BrokerSearchScreen(
                onShowFilter = { openFilterActivity() },
                onGoToProfile = { startActivity(BrokerProfileActivity.createIntent(this, it)) },
                onGoToProfileByAgency = { agencyId ->
                    agencyId?.let {
                        startActivity(
                            BrokerAgencyActivity.createIntent(
                                this,
                                it,
                                false,
                            ),
                        )
                    }
                },
                onCloseRequested = { finish() },
                onBrokerSearchComplete = {
                    setResult(RESULT_OK)
                    finish()
                },
                viewModel = viewModel,
                selectable = true,
            )
        }
    }

    companion object {
        const val INTENT_SEARCH_LOCATION_IDS = "intent_search_location_ids"
        const val INTENT_SEARCH_LOCATIONS = "intent_search_locations"
        const val NEW_SEARCH_REQUEST = 1122

        /**
         * A null list is stored as a null extra, which onCreate reads back as null and treats as
         * an empty list.
         */
        fun createIntent(context: Context, locationIds: ArrayList<String>?): Intent {
            val intent = Intent(context, BrokerSearchActivity::class.java)
            intent.putStringArrayListExtra(INTENT_SEARCH_LOCATION_IDS, locationIds)
            return intent
        }
    }
}
