/*
 * Hosts a Compose screen where the user picks locations for a broker search and sends the chosen
 * locations back to the caller as an activity result. A caller builds the launch intent with
 * createIntent, and on create the screen reads that list back and hands it to the view model. The
 * view model's UI state drives the content and the bottom bar, whose callbacks send the user's
 * actions back to the view model. When the view model emits RefreshBrokerSearchList, the activity
 * hides the keyboard, returns the locations with RESULT_OK and finishes.
 */
package se.torlenor.android.broker.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R.string as RStrings
import se.torlenor.android.domain.imagescaler.ImageScaler
import se.torlenor.android.broker.search.viewmodel.BrokerSearchFilterViewModel
import se.torlenor.android.broker.search.viewmodel.BrokerSearchFilterViewModel.BrokerSearchUiState
import se.torlenor.android.broker.search.viewmodel.BrokerSearchFilterViewModel.Event
import se.torlenor.android.broker.search.ui.filter.BrokerSearchFilterScreen
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.common.kotlin.extensions.toArrayList
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.ui.components.scaffold.ComponentScaffold
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBar
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import unnamed.UiState2
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme

@AndroidEntryPoint
class BrokerSearchFilterActivity : ComponentActivity() {

    companion object {

        /**
         * Key for the incoming list, which createIntent writes and the ON_CREATE effect reads; it
         * is distinct from INTENT_SEARCH_LOCATIONS, the key of the returned result.
         */
        const val INTENT_FILTER_SEARCH_LOCATIONS = "intent_search_location_ids"
        /**
         * Key of the location list in the result intent, which is set just before finish with
         * RESULT_OK.
         */
        const val INTENT_SEARCH_LOCATIONS = "intent_search_locations"

        /**
         * A null list is still stored under the key, so the screen later reads null and passes
         * null to viewModel.init.
         */
        fun createIntent(context: Context, locationList: ArrayList<Location>?) = Intent(context, BrokerSearchFilterActivity::class.java).apply {
            putParcelableArrayListExtra(INTENT_FILTER_SEARCH_LOCATIONS, locationList)
        }
    }

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @Inject
    lateinit var snowplowTracker: SnowplowTracker

    @Inject
    lateinit var imageScaler: ImageScaler

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * such as a rotation on a tablet.
     */
    private val viewModel: BrokerSearchFilterViewModel by viewModels()

    @SuppressLint("SourceLockedOrientationActivity")
    @Composable
    private fun BrokerSearchFilter(
        viewModel: BrokerSearchFilterViewModel
    ) = NestApp {
        LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
            // on tablets, do not force portrait
            if (!isRunningOnTablet()) {
                // Only phones are locked to portrait; on tablets the orientation is left to the
                // system.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            // From API 33 the typed getParcelableArrayList overload is used and older releases use
            // the deprecated untyped one; if the intent has no extras or no list, init receives
            // null.
            viewModel.init(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.extras?.getParcelableArrayList(
                        INTENT_FILTER_SEARCH_LOCATIONS,
                        Location::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.extras?.getParcelableArrayList(INTENT_FILTER_SEARCH_LOCATIONS)
                }
            )
        }

        LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
            // Observes with the activity as lifecycle owner, so events arrive only while it is
            // started and the observer is dropped when it is destroyed.
            viewModel.getEvents().observe(this) { event ->
                when (event) {
                    is Event.RefreshBrokerSearchList -> {
                        // Closes any open soft keyboard before the screen goes away.
                        hideKeyboard()

                        val intent = Intent().apply {
                            putParcelableArrayListExtra(
                                INTENT_SEARCH_LOCATIONS,
                                event.locations.toArrayList()
                            )
                        }
                        // Hands the chosen locations to the caller, and finish then closes the
                        // screen so the caller receives the result.
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        // Collects the view model's state only while the lifecycle is at least STARTED, and each
        // new value recomposes the bar and content below.
        val state by viewModel.getBrokerSearchUiState().collectAsStateWithLifecycle()
        val context = LocalContext.current

        // The top bar's navigation button finishes without calling setResult, so the caller gets
        // the default canceled result with no locations.
        Scaffold(
            topBar = {
                NestTopAppBar(
                    title = stringResource(id = RStrings.broker_search_filter_header),
                    onNavigationClick = { finish() }
                )
            },
            bottomBar = {
                BrokerSearchFilterBottomBar(
                    viewModel,
                    context,
                    state
                )
            },
            containerColor = NestTheme.colors.surface.value,
            content = {
                BrokerSearchFilterContent(
                    viewModel = viewModel,
                    state = state,
                    paddingValues = it
                )
            }
        )
    }

    private fun hideKeyboard() {
        val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Uses the window token of the root content view, so the keyboard is hidden whichever
        // field has focus; flag 0 adds no conditions.
        inputManager.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The injected fields are read only after super.onCreate, because by then Hilt has set
        // these lateinit properties.
        ComponentScaffold(
            activity = this,
            ga4Tracker = ga4Tracker,
            snowplowTracker = snowplowTracker,
            imageScaler = imageScaler,
        ) {
            BrokerSearchFilter(viewModel)
        }
    }
}

/**
 * The filter's body: the location search and the chosen locations, as the view model holds them.
 */
@Composable
private fun BrokerSearchFilterContent(
    viewModel: BrokerSearchFilterViewModel,
    state: BrokerSearchUiState,
    paddingValues: PaddingValues,
) {
    // Maps the state straight onto the screen, and each callback goes directly to the matching
    // view model method.
    BrokerSearchFilterScreen(
        locations = state.listingSearchState.locations,
        paddingValues = paddingValues,
        autocompleteLocationUiState = state.autocompleteLocationUiState,
        searchQuery = state.searchQuery,
        onSearchQueryUpdate = viewModel::updateSearchQuery,
        onLocationAdded = viewModel::addLocation,
        onLocationRemoved = viewModel::removeLocation,
    )
}

/**
 * Clears the locations, or shows the brokers of the chosen ones; the label counts them once the
 * count has loaded.
 */
@Composable
private fun BrokerSearchFilterBottomBar(
    viewModel: BrokerSearchFilterViewModel,
    context: Context,
    state: BrokerSearchUiState,
) {
    val count = state.searchResultsCount
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(NestTheme.size.spaceMedium),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spaceSmall),
    ) {
        // The weights split the row between the buttons 3 to 7, so the clear button gets 30% of
        // the width left after spacing and the results button gets 70%.
        NestButton(
            modifier = Modifier.weight(3f),
            label = context.getString(RStrings.broker_search_filter_clear),
            variant = ButtonVariant.Secondary,
            onClick = { viewModel.removeLocations() },
        )
        // The label shows the count only in SuccessState, so a SuccessState of 12 reads 12, while
        // Loading or any other state formats 0. The spinner shows only during Loading.
        NestButton(
            modifier = Modifier.weight(7f),
            label = context.getString(
                RStrings.broker_search_filer_hits,
                (count as? UiState2.SuccessState)?.data ?: 0
            ),
            isLoading = count is UiState2.Loading,
            onClick = { viewModel.gotoResultList() },
        )
    }
}
