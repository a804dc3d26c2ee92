/*
 * Hosts the Compose broker search screen in a fragment and connects it to BrokerSearchViewModel.
 * On creation it reads saved location ids from SharedPreferences and hands them to the view model.
 * The filter activity is launched with the view model's visible locations. On RESULT_OK, the
 * returned locations are both saved and pushed into the view model. Pause, resume and visibility
 * callbacks switch the view model's active flag, and taps on brokers or agencies start their
 * profile activities.
 */
package se.torlenor.android.searchbroker

import android.annotation.SuppressLint
import android.app.Activity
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
import locations.isLatLong
import se.torlenor.android.brokeragency.presentation.brokeragency.BrokerAgencyActivity
import se.torlenor.android.brokerprofile.presentation.brokerprofile.BrokerProfileActivity
import se.torlenor.android.brokersearch.BrokerSearchScreen
import se.torlenor.android.brokersearch.BrokerSearchViewModel
import se.torlenor.android.brokersearch.filter.BrokerSearchFilterActivity
import se.torlenor.android.domain.dtos.Location

@AndroidEntryPoint
class SearchBrokerFragment : Hilt_SearchBrokerFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val viewModel: BrokerSearchViewModel by viewModels()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires registration before the fragment starts.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val locations =
                result.data?.extras?.getParcelableArrayList<Location>("intent_search_locations")
            // A cancelled result or a missing extra leaves both the stored ids and the view model
            // unchanged.
            locations?.let {
                saveLocations(it)
                viewModel.setLocations(it)
            }
        }
    }

    override fun getDefaultTab(): Int = 2

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        viewModel.setActive(visible)
    }

    private fun saveLocations(locations: List<Location>) {
        // Only locations that are not lat/long are stored, by id. For example, one named area plus
        // one coordinate point saves a set holding a single id. Duplicate ids collapse and order
        // is lost in the set.
        val locationsIdList = locations
            .filter { !it.isLatLong }
            .map { it.id }

        sharedPreferences
            .edit()
            .putStringSet("BROKER_SEARCH_LOCATIONS_KEY", locationsIdList.toSet())
            .apply()
    }

    private fun loadSavedLocations(): List<String> {
        val returnValues = mutableListOf<String>()
        // With no stored set, the result is an empty list. Otherwise the ids are copied into a new
        // mutable list.
        sharedPreferences.getStringSet("BROKER_SEARCH_LOCATIONS_KEY", null)?.let { returnValues.addAll(it) }
        return returnValues
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is marked paused before it receives the restored ids.
        viewModel.setPaused(true)
        viewModel.initialize(loadSavedLocations())
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            BrokerSearchScreen(
                openLocationSearch = { openFilterScreen() },
                openBrokerProfile = { configurationProperties ->
                    startActivity(BrokerProfileActivity.createIntent(requireContext(), configurationProperties))
                },
                openBrokerAgencyProfile = { brokerAgencyConfig ->
                    brokerAgencyConfig?.let {
                        startActivity(BrokerAgencyActivity.createIntent(requireContext(), it))
                    }
                },
                saveSearchRequirements = null,
                openFilters = { openFilterScreen() },
                viewModel = viewModel,
                shouldMonitorVisibility = true
            )
        }
    }

    private fun openFilterScreen() {
        val intent = BrokerSearchFilterActivity.createIntent(requireContext(), viewModel.getVisibleLocations(), false)
        filterLauncher.launch(intent)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground always deactivates the view model, whatever the visibility state.
        viewModel.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        // Resuming only reactivates when the fragment is visible to the user, so a resumed but
        // hidden fragment stays inactive.
        if (isVisibleToUser) {
            viewModel.setActive(true)
        }
    }

    override fun trackScreen() {
        viewModel.trackScreenView()
    }

    companion object {
        fun create() = SearchBrokerFragment()
    }
}
