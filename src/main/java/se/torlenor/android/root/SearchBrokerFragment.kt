/*
 * Hosts the broker search screen in a Compose view and keeps a shared view model's chosen
 * locations in step with SharedPreferences. On creation it reads the saved location ids into the
 * view model. Taps on the search bar or filter open the filter activity; a successful result is
 * both saved and passed to the view model. Pause, resume and tab selection tell the view model
 * whether the screen is in view.
 */
package se.torlenor.android.root

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import locations.isNewListing
import se.torlenor.android.brokeragency.BrokerAgencyActivity
import se.torlenor.android.brokerprofile.BrokerProfileActivity
import se.torlenor.android.brokersearch.BrokerSearchFilterActivity
import se.torlenor.android.brokersearch.ui.BrokerSearchScreen
import se.torlenor.android.brokersearch.viewmodel.BrokerSearchViewModel
import se.torlenor.android.domain.dtos.Location

@AndroidEntryPoint
class SearchBrokerFragment : Hilt_SearchBrokerFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val brokerSearchViewModel: BrokerSearchViewModel by viewModels()

    override fun getPosition(): Int {
        return 1
    }

    override fun isReady(): Boolean {
        // False before onCreateView has produced a view and after the fragment is detached, even
        // though the object still exists.
        return isAdded && view != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brokerSearchViewModel.setSearchIsAccessedFromBottomNavigation(searchIsAccessedFromBottomNavigation = true)
        // This runs on every creation, including recreation, so each new instance is seeded from
        // whatever ids were last saved.
        val retrieveSavedLocations = retrieveSavedLocations()
        brokerSearchViewModel.initialize(retrieveSavedLocations)
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BrokerSearchScreen(
                    onSearchBarClicked = { openFilterActivity() },
                    navigateToBrokerProfile = { startBrokerProfileActivity(it) },
                    navigateToAgency = {
                        if (it != null) {
                            startBrokerAgencyActivity(it)
                        }
                    },
                    null,
                    openFilter = { openFilterActivity() },
                    viewModel = brokerSearchViewModel,
                    true,
                )
            }
        }
    }

    private fun startBrokerProfileActivity(brokerUrn: String) {
        startActivity(BrokerProfileActivity.createIntent(requireContext(), brokerUrn))
    }

    private fun startBrokerAgencyActivity(agencyId: String) {
        startActivity(BrokerAgencyActivity.createIntent(context = requireContext(), agencyId = agencyId, addToRecentlyViewed = false))
    }

    private fun openFilterActivity() {
        val intent =
            BrokerSearchFilterActivity.createIntent(
                context = requireContext(),
                listOfLocation = brokerSearchViewModel.shownLocations,
                shouldThrowResult = false,
            )
        // The launcher is a property initialised when the fragment object is constructed, which
        // satisfies the rule that registerForActivityResult must run before the fragment is
        // created.
        filterResultLauncher.launch(intent)
    }

    private val filterResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val extras = intent?.extras
                val searchLocations = extras?.getParcelableArrayList<Location>("intent_search_locations")
                if (searchLocations != null) {
                    // Saved before the view model is updated, so the next onCreate restores the
                    // same selection apart from new-listing entries.
                    saveLocations(searchLocations)
                    brokerSearchViewModel.initFromFilterSearch(searchLocations)
                }
            }
        }

    override fun onPause() {
        super.onPause()
        // Always marks the screen as out of view, while onResume marks it in view only when this
        // tab is selected.
        brokerSearchViewModel.isInView(false)
    }

    override fun onResume() {
        super.onResume()
        if (isSelected) {
            brokerSearchViewModel.isInView(true)
        }
    }

    override fun trackScreenView() {
        brokerSearchViewModel.trackScreenView()
    }

    override fun setTabSelected(isSelected: Boolean) {
        super.setTabSelected(isSelected)
        // Tab switches report visibility directly, because the fragment can stay resumed while
        // another tab is shown.
        brokerSearchViewModel.isInView(isSelected)
    }

    private fun retrieveSavedLocations(): List<String> {
        val locationList = mutableListOf<String>()
        // A missing key yields an empty list. The set is copied rather than kept, and its order is
        // not defined.
        sharedPreferences.getStringSet(BROKER_SEARCH_LOCATIONS_SHAREDPREFS_KEY, null)?.let { locationList.addAll(it) }
        return locationList
    }

    private fun saveLocations(selectedLocations: List<Location>) {
        // For example, locations A, B (new listing) and A again are saved as the set {A}: new
        // listings are dropped and duplicate ids collapse.
        val locationsList = selectedLocations.filterNot { it.isNewListing }
        val stringLocationList = mutableSetOf<String>()
        for (location in locationsList) {
            stringLocationList.add(location.id)
        }

        // apply() writes in the background, and a fresh set is passed each time instead of a
        // modified stored one.
        sharedPreferences.edit()
            .putStringSet(BROKER_SEARCH_LOCATIONS_SHAREDPREFS_KEY, stringLocationList)
            .apply()
    }

    companion object {
        /**
         * The same key is used both when reading and when writing the saved location ids.
         */
        const val BROKER_SEARCH_LOCATIONS_SHAREDPREFS_KEY = "BROKER_SEARCH_LOCATIONS_KEY"

        fun create(): SearchBrokerFragment {
            return SearchBrokerFragment()
        }
    }
}
