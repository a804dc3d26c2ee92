/*
 * Shows a search filter screen where the user edits filters, sees a live result count and either
 * returns to the caller or opens search history or saved-search creation. SearchViewModel owns all
 * filter state; the Compose UI collects its searchUiState and isLoggedIn flows and sends edits
 * back through handleFilterUpdateEvent and updateSearchQuery. The two result launchers are
 * registered when the activity is constructed. The login path shares the onError field between
 * navigateToLoginAndCreateSavedSearch and the loginLauncher callback, so that field must be set
 * before the login intent is launched.
 */
package se.torlenor.android.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.R.plurals as FilterPluralResources
import se.torlenor.android.R.string as FilterStringResources
import dagger.hilt.android.AndroidEntryPoint
import tracking.Ga4SearchTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.PriceFormats
import unnamed.UiState2 as UiState
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.saved.search.CreateSavedSearchActivity
import se.torlenor.android.search.history.SearchHistoryActivity
import se.torlenor.searchfilter.SearchViewModel
import se.torlenor.searchfilter.ui.SearchFilters
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.NestIcon

@AndroidEntryPoint
class SearchActivity : BaseActivity() {

    companion object {
        /**
         * The intent carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, SearchActivity::class.java)

        const val DEFAULT_COASTLINE_DISTANCE = 10000
    }

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var ga4SearchTracker: Ga4SearchTracker

    /**
     * The view model is scoped to this activity, so its filter and listing state survive
     * configuration changes such as rotation.
     */
    private val viewModel: SearchViewModel by viewModels()

    /**
     * Set only by navigateToLoginAndCreateSavedSearch, and read by the loginLauncher callback. In
     * an activity recreated while the login screen was open it is not set again and does nothing.
     */
    private var onError: () -> Unit = {}

    /**
     * Registered in a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED. When result data is present, loginUseCase decides whether the
     * login succeeded: success continues to saved-search creation, and failure calls the stored
     * onError.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        val data = activityResult.data
        if (data != null) {
            loginUseCase.handleLauncherResult(
                result = data,
                trackingAuthenticationOrigin = AuthenticationOrigin.FILTER,
                onLogin = { navigateToCreateSavedSearch() },
                onError = onError
            )
        } else {
            // A result with no data intent is treated as a failed login, so the snackbar error
            // callback runs.
            onError()
        }
    }

    /**
     * Reads the listing search at click time, so the saved search reflects the filters as they are
     * now. This activity is not finished, so the user comes back to the filters afterwards.
     */
    private fun navigateToCreateSavedSearch() {
        val listingSearch = viewModel.listingSearchState.value
        val intent = CreateSavedSearchActivity.createIntent(this, listingSearch, Ga4Screen.SEARCH_FILTER)
        startActivity(intent)
    }


    /**
     * The field is assigned before launching so the loginLauncher callback can use it. The same
     * callback is also passed to launchAuthIntent.
     */
    private fun navigateToLoginAndCreateSavedSearch(onError: () -> Unit) {
        this.onError = onError
        loginUseCase.launchAuthIntent(loginLauncher, AuthenticationOrigin.FILTER, onError)
    }

    /**
     * When history returns RESULT_OK, its data is passed on unchanged as this activity's result
     * and the screen closes, so the caller gets the chosen history entry. Any other result code
     * leaves the user on the filter screen.
     */
    private val searchHistoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }


    private fun navigateToSearchHistory() {
        val searchHistoryIntent = SearchHistoryActivity.createIntent(this)
        searchHistoryLauncher.launch(searchHistoryIntent)
    }

    /**
     * When filterChanged is true, the view model is notified before finishing and the caller gets
     * RESULT_OK with the intent this activity was started with. When it is false, the caller gets
     * RESULT_CANCELED. Both paths finish the activity.
     */
    private fun showResults(filterChanged: Boolean) {
        if (filterChanged) {
            viewModel.notifyFilterChanged()
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the content draws behind the system bars; the bottom row
        // adds navigationBarsPadding to compensate.
        enableEdgeToEdge()
        setContent {
            NestTheme {
                // Collection pauses while the lifecycle is below STARTED, for example while
                // history or login is in front.
                val searchUiState by viewModel.searchUiState.collectAsStateWithLifecycle()
                val isLoggedIn by viewModel.isLoggedIn.collectAsStateWithLifecycle()
                // Uses remember rather than rememberSaveable, so an open reset dialog is closed
                // again after the activity is recreated.
                val showResetFiltersDialog = remember { mutableStateOf(false) }
                val snackbarHostState = remember { SnackbarHostState() }
                val coroutineScope = rememberCoroutineScope()
                // Resolved here, during composition, because the onError lambda built in onClick
                // cannot call stringResource.
                val errorMessage = stringResource(id = FilterStringResources.error_common_message)
                val context = LocalContext.current
                // The top bar's back icon always returns RESULT_CANCELED, even when filters were
                // edited; only the results button can report a change.
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = stringResource(id = FilterStringResources.common_search),
                            navigationIcon = {
                                setResult(RESULT_CANCELED)
                                finish()
                            }
                        ) {
                            // Opens history through searchHistoryLauncher so that a chosen entry
                            // can close this screen with that entry as the result.
                            IconButton(
                                onClick = {
                                    ga4SearchTracker.trackSearchHistoryClick()
                                    navigateToSearchHistory()
                                },
                            ) {
                                NestIcon(IconType.ClockArrow, contentDescription = stringResource(FilterStringResources.search_history), color = NestTheme.colors.icon.primary)
                            }
                            // isLoggedIn is the value from the last recomposition. A logged-in
                            // user goes straight to saved-search creation; otherwise login runs
                            // first and onLogin continues to creation. showSnackbar suspends, so
                            // the error callback launches it in the composition's coroutine scope.
                            IconButton(
                                onClick = {
                                    ga4SearchTracker.trackSaveSearchClick()
                                    val onError: () -> Unit = {
                                        coroutineScope.launch { snackbarHostState.showSnackbar(errorMessage) }
                                    }
                                    if (isLoggedIn) {
                                        navigateToCreateSavedSearch()
                                    } else {
                                        navigateToLoginAndCreateSavedSearch(onError)
                                    }
                                },
                            ) {
                                NestIcon(IconType.Bell, contentDescription = stringResource(FilterStringResources.save_search), color = NestTheme.colors.icon.primary)
                            }
                        }
                    },
                    bottomBar = {
                        NestApp {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                NestDivider(contentPadding = PaddingValues())
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(NestTheme.size.contentPadding)
                                        .navigationBarsPadding(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Clear does nothing when no filters are active; otherwise it
                                    // asks for confirmation instead of resetting at once.
                                    NestButton(
                                        label = stringResource(id = FilterStringResources.common_clear),
                                        isLoading = false,
                                        variant = ButtonVariant.Secondary,
                                        behaviour = ButtonBehaviour.Flex,
                                        onClick = {
                                            if (searchUiState.hasActiveFilters) {
                                                showResetFiltersDialog.value = true
                                            }
                                        }
                                    )
                                    Spacer(Modifier.padding(NestTheme.size.itemSpacing))
                                    // Despite its name, uiState holds only the result-count state.
                                    // On success its data is cast to Int, for example 1234, which
                                    // selects the plural form for 1234 and is formatted with
                                    // PriceFormats.formatInt for the label.
                                    val uiState = searchUiState.resultCount
                                    val quantity = if (uiState is UiState.SuccessState) {
                                        val count = uiState.data as Int
                                        context.resources.getQuantityString(
                                            FilterPluralResources.search_show_results,
                                            count,
                                            PriceFormats.formatInt(count),
                                        )
                                    } else {
                                        // While loading or on error, the label uses the zero
                                        // plural form, with zero as the format argument.
                                        context.resources.getQuantityString(
                                            FilterPluralResources.search_show_results,
                                            0,
                                            PriceFormats.formatInt(0),
                                        )
                                    }
                                    // The button shows a spinner while the count is Loading.
                                    // Clicking it passes isDirty, so unchanged filters return
                                    // RESULT_CANCELED. The test tag lets UI tests find the button.
                                    NestButton(
                                        modifier = Modifier.testTag("search_count"),
                                        label = quantity,
                                        variant = ButtonVariant.Primary,
                                        behaviour = ButtonBehaviour.FullWidth,
                                        isLoading = uiState is UiState.Loading,
                                        onClick = {
                                            showResults(searchUiState.isDirty)
                                        }
                                    )
                                }
                            }
                        }
                    },
                    snackbarHost = {
                        NestApp {
                            NestToastHost(hostState = snackbarHostState)
                        }
                    },
                    containerColor = NestTheme.colors.background.primary
                ) { innerPadding ->
                    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                        // This runs on every ON_RESUME, so returning from history, login or
                        // saved-search creation records another screen view.
                        ga4SearchTracker.trackScreenView()
                    }
                    // innerPadding from the Scaffold keeps the filter list clear of the top and
                    // bottom bars. Each edit goes to the view model, which emits a new
                    // searchUiState that recomposes this screen.
                    SearchFilters(
                        state = searchUiState,
                        contentPadding = innerPadding,
                        onChange = viewModel::handleFilterUpdateEvent,
                        onSearchText = viewModel::updateSearchQuery,
                    )
                    // Confirming resets the filters through the view model and hides the dialog;
                    // dismissing only hides it.
                    if (showResetFiltersDialog.value) {
                        TorlenorAlertDialog(
                            title = stringResource(id = FilterStringResources.search_filter),
                            body = stringResource(id = FilterStringResources.search_reset_search_filter),
                            confirmText = stringResource(id = FilterStringResources.common_yes),
                            dismissText = stringResource(id = FilterStringResources.common_no),
                            onConfirm = {
                                viewModel.resetSearchFilter()
                                showResetFiltersDialog.value = false
                            },
                            onDismiss = { showResetFiltersDialog.value = false },
                        )
                    }
                }
            }
        }
    }
}
