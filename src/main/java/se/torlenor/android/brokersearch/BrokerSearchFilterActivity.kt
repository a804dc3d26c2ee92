/*
 * Hosts a filter screen where the user picks locations for a broker search, then hands the chosen
 * locations back to the caller as an activity result. Callers build the launch intent with
 * createIntent, and onCreate reads those extras to seed the view model before composing the
 * screen. The screen reads the view model's flows as state and forwards every user action back to
 * the view model. On each resume an observer is re-attached to the view model's events, and a
 * refresh event packs its locations into a result and closes the activity.
 */
package se.torlenor.android.brokersearch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as ResourceStrings
import se.torlenor.android.brokersearch.ui.filter.BrokerSearchFilterScreen
import se.torlenor.android.brokersearch.viewmodel.BrokerSearchFilterViewModel
import se.torlenor.android.common.kotlin.extensions.toArrayList
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.components.topbar.TorlenorTopAppBar
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.domain.dtos.Location

@AndroidEntryPoint
class BrokerSearchFilterActivity : BaseActivity() {
    /**
     * Obtained through viewModels(), so the same instance survives configuration changes such as
     * rotation and is shared by onCreate, the composed screen and onResume.
     */
    internal val viewModel: BrokerSearchFilterViewModel by viewModels()

    companion object {
        const val INTENT_FILTER_SEARCH_LOCATIONS = "intent_search_location_ids"
        const val INTENT_FILTER_INITIALIZE_FROM_SEARCH = "intent_filter_initialize_from_search"

        // A null locationList is stored as a null extra, so onCreate then reads null and skips
        // both view model initializers.
        fun createIntent(context: Context, locationList: java.util.ArrayList<Location>?, initializeFromSearch: Boolean): Intent {
            return Intent(context, BrokerSearchFilterActivity::class.java).apply {
                putParcelableArrayListExtra(INTENT_FILTER_SEARCH_LOCATIONS, locationList)
                putExtra(INTENT_FILTER_INITIALIZE_FROM_SEARCH, initializeFromSearch)
            }
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the token of the root content view, which closes whatever soft keyboard is open for
        // this window.
        inputMethodManager.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
    }

    @SuppressLint("SourceLockedOrientationActivity", "UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep free rotation.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Falls back to true only when the intent or its extras are missing. If extras exist but
        // lack this key, getBoolean returns false.
        val initializeFromSearch = intent?.extras?.getBoolean(INTENT_FILTER_INITIALIZE_FROM_SEARCH) ?: true
        // API 33 and later use the typed overload. Older releases only have the untyped call,
        // which is deprecated.
        val locations =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelableArrayList(INTENT_FILTER_SEARCH_LOCATIONS, Location::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelableArrayList<Location>(INTENT_FILTER_SEARCH_LOCATIONS)
            }
        // Worked cases: an empty list with the flag true calls initializeFromSearch, and an empty
        // list with the flag false calls initialize with the empty list. A non-empty list always
        // calls initialize. A null list calls neither.
        locations?.let {
            if (it.isEmpty() && initializeFromSearch) {
                viewModel.initializeFromSearch()
            } else {
                viewModel.initialize(locations)
            }
        }
        // Content is drawn edge to edge, so the Scaffold's top and bottom insets are applied to
        // the screen as padding below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            TorlenorApp3 {
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            stringResource(ResourceStrings.broker_search_filter_header),
                            onNavigationButtonClick = { finish() },
                        )
                    },
                    containerColor = MaterialTheme.colorScheme.background,
                    content = { paddingValues ->
                        val totalBrokers by viewModel.totalBrokers.collectAsStateWithLifecycle()
                        val showProgressBar by viewModel.showProgressBar.collectAsStateWithLifecycle()
                        val address by viewModel.address.collectAsStateWithLifecycle()
                        val placePredictions by viewModel.placePredictions.collectAsStateWithLifecycle()
                        val selectedLocations by viewModel.selectedLocations.collectAsStateWithLifecycle()

                        LifecycleResumeEffect {
                            // Runs on every resume while the screen is composed, so a screen view
                            // is tracked each time the user returns to it.
                            lifecycleScope.launch {
                                viewModel.trackScreenView()
                            }

                            // Tracking leaves nothing to undo on pause or dispose.
                            onPauseOrDispose {}
                        }

                        BrokerSearchFilterScreen(
                            modifier =
                                Modifier
                                    .padding(
                                        top = paddingValues.calculateTopPadding(),
                                        bottom = paddingValues.calculateBottomPadding(),
                                    ),
                            totalBrokers = totalBrokers,
                            showProgressBar = showProgressBar,
                            address = address,
                            placePredictions = placePredictions,
                            selectedLocations = selectedLocations,
                            onRemovedAllSelectedLocationsClicked = { viewModel.removeLocations() },
                            onCheckBrokersClicked = { viewModel.gotoResultList() },
                            onLocationAutoCompleteCleared = { viewModel.onLocationAutoCompleteClear() },
                            onAddressSearchClicked = { address -> viewModel.fetchAutocompleteLocations(address) },
                            onLocationPredictionClicked = { location -> viewModel.setLocationPrediction(location) },
                            onLocationRemoveClicked = { location -> viewModel.removePreviousAutocomplete(location) },
                        )
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps repeated resumes from stacking observers. Stacked observers would
        // each handle the same event and set the result and finish more than once.
        viewModel.events.removeObservers(this)
        viewModel.events.observe(this) { event ->
            if (event is BrokerSearchFilterViewModel.ViewModelEvent.RefreshSearchListEvent) {
                hideKeyboard()
                val intent =
                    Intent().apply {
                        // The result is stored under "intent_search_locations", which is a
                        // different key from the launch extra, so the caller has to read this key.
                        putParcelableArrayListExtra(
                            "intent_search_locations",
                            event.locations.toArrayList(),
                        )
                    }
                // The result is set before finish so that it is delivered to the launching
                // activity.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
