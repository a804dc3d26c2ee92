/*
 * Shows the user's search history in a Compose screen and lets them pick one entry to return to
 * the caller. The screen follows the view model's state flow, showing the list on success, a
 * spinner while loading, and a retry view on error. Picking an entry hands it to the view model,
 * sets RESULT_OK with an empty Intent and closes the activity. Clearing the history and retrying
 * after an error are also passed to the view model.
 */
package se.torlenor.android.search.history

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.R.string as FilterStringResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.ContentState as ResultState
import se.torlenor.android.domain.dtos.ListingSearch
import unnamed.BaseActivity
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.theme.TorlenorApp3

@AndroidEntryPoint
class SearchHistoryActivity : BaseActivity() {

    private val viewModel: SearchHistoryViewModel by viewModels()

    @Inject lateinit var searchFilterViewFormatter: SearchFilterViewFormatter

    companion object {
        /**
         * The result this activity returns has no extras, so callers get the chosen search only
         * through what viewModel.select does with it.
         */
        fun createIntent(context: Context) = Intent(context, SearchHistoryActivity::class.java)
    }

    @SuppressLint("SourceLockedOrientationActivity", "UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep free rotation; the SuppressLint above
        // covers this lock.
        if (!isRunningOnTablet()) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }

        setContent {
            TorlenorApp3 {
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = getString(FilterStringResources.search_history),
                            navigationIcon = { finish() }
                        )
                    },
                    containerColor = MaterialTheme.colorScheme.background
                ) {
                    // Collection pauses while the lifecycle is below STARTED, so the UI reads no
                    // updates while hidden.
                    val contentState by viewModel.state.collectAsStateWithLifecycle()
                    when (contentState) {
                        is ResultState.Success -> {
                            // The explicit cast below is needed because a delegated `by` property
                            // cannot be smart-cast inside the when branch.
                            SearchHistoryScreen(
                                searchFilterViewFormatter = searchFilterViewFormatter,
                                resources = resources,
                                searchHistory = (contentState as ResultState.Success<List<ListingSearch>, SearchHistory.SearchHistoryError>).data,
                                onClickEvent = { item ->
                                    viewModel.select(item)
                                    setResult(RESULT_OK, Intent())
                                    finish()
                                },
                                onClearSearchHistory = { viewModel.clearHistory() },
                                paddingValues = it,
                            )
                        }
                        is ResultState.Loading -> LoadingProgress()
                        is ResultState.Error -> ErrorRetryView(onRetry = { viewModel.refreshSearchHistory() })
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the background logs another screen view.
        viewModel.trackScreenView()
    }
}
