/*
 * Shows the broker search Compose screen and turns its callbacks into activity launches. The
 * filter and membership callbacks both start the filter activity with the view model's shown
 * locations. A RESULT_OK reply carrying a location list is saved in the view model and used to
 * rerun the search. Profile and agency taps open their activities directly. Hilt field-injects the
 * trackers and image scaler before onCreateView runs, so the screen receives initialized values.
 */
package se.torlenor.android.root

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ps.ImageScaler
import se.torlenor.android.broker.BrokerAgencyActivity
import se.torlenor.android.broker.BrokerProfileActivity
import se.torlenor.android.broker.search.BrokerSearchFilterActivity
import se.torlenor.android.broker.search.ui.BrokerSearchScreen
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.ui.components.scaffold.setScaffoldContent

@AndroidEntryPoint
class BrokerSearchFragment : Hilt_BrokerSearchFragment() {

    companion object {
        fun create(): BrokerSearchFragment = BrokerSearchFragment()
    }

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @Inject
    lateinit var imageScaler: ImageScaler

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var snowplowTracker: SnowplowTracker

    private val brokerSearchViewModel: BrokerSearchViewModel by viewModels()

    /**
     * Registered in a property initializer because launchers must be registered before the
     * fragment reaches STARTED. Any other result code, or a reply without a list under
     * intent_search_locations, leaves the view model untouched.
     */
    private val filterResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.getParcelableArrayList<BrokerLocationModel>("intent_search_locations")?.let {
                // Stores the returned list before initFromFilterSearch starts a search from that
                // same list.
                brokerSearchViewModel.saveLocations(it)
                brokerSearchViewModel.initFromFilterSearch(it)
            }
        }
    }

    /**
     * Hands the filter activity the locations the view model currently shows; its reply arrives in
     * filterResultLauncher.
     */
    private fun openFilterActivity() {
        filterResultLauncher.launch(
            BrokerSearchFilterActivity.createIntent(
                requireContext(),
                brokerSearchViewModel.shownLocations,
            ),
        )
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Builds the UI as a ComposeView instead of inflating a layout, and wraps the screen in
        // the shared scaffold that receives the trackers and scaler.
        return ComposeView(requireContext()).apply {
            setScaffoldContent(
                ga4Tracker = ga4Tracker,
                snowplowTracker = snowplowTracker,
                imageScaler = imageScaler,
            ) {
                BrokerSearchScreen(
                    onOpenFilterActivity = { openFilterActivity() },
                    openBrokerProfile = { brokerId ->
                        startActivity(
                            BrokerProfileActivity.createIntent(
                                requireContext(),
                                brokerId,
                            ),
                        )
                    },
                    agencyOnClick = { agentRegistrationNumber ->
                        if (agentRegistrationNumber != null) {
                            // Reached only with a non-null registration number, so an agency tap
                            // without one does nothing.
                            startActivity(
                                BrokerAgencyActivity.newIntent(
                                    context = requireContext(),
                                    agentRegistrationNumber = agentRegistrationNumber,
                                    isFromBrokerSearch = true,
                                ),
                            )
                        }
                    },
                    onErrorOperation = null,
                    purchaseMembershipOnClick = { openFilterActivity() },
                    brokerSearchViewModel = brokerSearchViewModel,
                )
            }
        }
    }
}
