/*
 * Connects the My Torlenor screen to the login, My Torlenor and sellers view models and to
 * navigation callbacks supplied by the caller. State flows from each view model are collected with
 * lifecycle awareness and passed as plain values to MyTorlenorScreen, together with lambdas that
 * route user events back to the view models or out through the callbacks. One-shot login outcomes
 * are handled in an effect keyed on the login state. Google sign-in, account-linking and
 * linking-flow errors all appear through one remembered snackbar host, launched from one
 * remembered coroutine scope.
 */
package se.torlenor.android.myhemnet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import se.torlenor.android.R
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.account.login.tracking.rememberLoginTracker
import se.torlenor.android.account.login.viewmodel.LoginState
import se.torlenor.android.account.login.viewmodel.LoginViewModel
import se.torlenor.android.common.analytics.ga4.model.MyTorlenorPage
import se.torlenor.android.common.analytics.ga4.model.MyTorlenorStartPage
import se.torlenor.android.common.analytics.ga4.model.UserAccountMethod
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel
import unnamed.ListingSearch
import unnamed.LocalAppConfig

/**
 * The view models default to Hilt-provided instances, so callers normally supply only the
 * navigation and opening callbacks.
 */
@Composable
fun MyTorlenorRoute(
    loginViewModel: LoginViewModel = hiltViewModel(),
    myTorlenorViewModel: MyTorlenorViewModel = hiltViewModel(),
    sellersPageViewModel: SellersPageViewModel = hiltViewModel(),
    onLinkAccount: (onComplete: () -> Unit, onError: () -> Unit) -> Unit,
    openCreateSavedSearch: (ListingSearch) -> Unit,
    onNavigateSettings: () -> Unit,
    onNavigateNotifications: () -> Unit,
    onNavigateSavedSearches: () -> Unit,
    openLoginActivity: (email: String, actionUrl: String, onError: () -> Unit) -> Unit,
    openSavedSearch: (String, SearchContext) -> Unit,
    openWebContent: (String) -> Unit,
    onNavigateNewCollection: () -> Unit,
    onOpenCollection: (collectionId: String) -> Unit,
) {
    val loginUiState by loginViewModel.uiState.collectAsStateWithLifecycle()
    val sellersUiState by sellersPageViewModel.uiState.collectAsStateWithLifecycle()
    val isLoggedIn by myTorlenorViewModel.isLoggedIn.collectAsStateWithLifecycle()
    val hasNotification by myTorlenorViewModel.hasNotification.collectAsStateWithLifecycle()

    val loginState = loginUiState.state
    // The snackbar host is remembered so it survives recomposition, and every error path in this
    // route reuses it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Messages are resolved here because stringResource only works during composition, while the
    // effect and the event lambdas run outside it.
    val googleLoginErrorMessage = stringResource(id = R.string.google_login_error)
    val loginErrorSnackbarMessage = stringResource(id = R.string.error_common_message)
    val linkingErrorMessage = stringResource(id = R.string.verify_account_login_flow_expired)
    val coroutineScope = rememberCoroutineScope()

    // The tracking page depends on login status: MyTorlenorPage when logged in,
    // MyTorlenorStartPage otherwise.
    val loginScreen = if (isLoggedIn) MyTorlenorPage else MyTorlenorStartPage
    val loginTracker = rememberLoginTracker(analyticsComponent = LocalAppConfig.current, pageObject = loginScreen)
    val context = LocalContext.current

    // The effect restarts whenever loginState changes. Each handled case then calls consumeState
    // on the login view model; Idle and Loading are not consumed.
    LaunchedEffect(loginState) {
        when (loginState) {
            is LoginState.AccountLinking -> {
                // The trailing lambda is the error callback. It sets the linking-error flag in
                // MyTorlenorViewModel, which returns through shouldShowAccountLinkingError and is
                // shown by the first screen callback below.
                openLoginActivity(loginState.email, loginState.actionUrl) {
                    myTorlenorViewModel.showAccountLinkingError()
                }
                loginViewModel.consumeState()
            }

            is LoginState.LoginSuccess -> {
                loginTracker.trackLogin(
                    AuthenticationOrigin.MY_TORLENOR,
                    UserAccountMethod.GOOGLE_ACCOUNT,
                    loginState.operation
                )
                loginViewModel.consumeState()
            }

            LoginState.GoogleLoginError -> {
                // showSnackbar suspends until the snackbar is dismissed. Launching it in the
                // remembered scope lets consumeState run straight away instead of waiting for the
                // dismissal.
                coroutineScope.launch { snackbarHostState.showSnackbar(googleLoginErrorMessage) }
                loginViewModel.consumeState()
            }

            // These states have nothing to handle here and are left unconsumed.
            LoginState.Idle, LoginState.Loading -> {}
        }
    }

    val savedSearchesUiState = myTorlenorViewModel.savedSearchesUIState.collectAsStateWithLifecycle().value
    val historyItems = myTorlenorViewModel.historyItems.collectAsStateWithLifecycle().value
    val sellersPageState = sellersUiState.contentState
    val isAccountLinkingError by myTorlenorViewModel.shouldShowAccountLinkingError.collectAsStateWithLifecycle()
    val savedListingCollectionsState = myTorlenorViewModel.savedListingCollections.collectAsStateWithLifecycle().value

    // Arguments up to the snackbar host are passed by position, so their order must match
    // MyTorlenorScreen's parameters. Several lambdas share the same type and could be swapped
    // without a compile error.
    MyTorlenorScreen(
        isLoggedIn,
        hasNotification,
        savedSearchesUiState,
        sellersPageState,
        savedListingCollectionsState,
        isAccountLinkingError,
        historyItems,
        {
            // After the message is shown, the flag is consumed so the error is not shown again on
            // the next collection.
            coroutineScope.launch { snackbarHostState.showSnackbar(linkingErrorMessage) }
            myTorlenorViewModel.consumeAccountLinkingError()
        },
        { myTorlenorViewModel.updateSavedSearches() },
        { sellersUiState.sellersPageUrl?.let(openWebContent) },
        {
            sellersPageViewModel.retrySellersPage()
        },
        {
            // A failure reported through this callback shows the same Google error message as the
            // GoogleLoginError state.
            loginViewModel.attemptGoogleSignIn(context) {
                coroutineScope.launch { snackbarHostState.showSnackbar(googleLoginErrorMessage) }
            }
        },
        { sellersPageViewModel.removeSellersPage() },
        {
            onNavigateSettings()
        },
        {
            // If linking succeeds, saved searches are reloaded; if it fails, the generic error
            // message is shown.
            onLinkAccount(
                { myTorlenorViewModel.updateSavedSearches() },
                { coroutineScope.launch { snackbarHostState.showSnackbar(loginErrorSnackbarMessage) } }
            )
        },
        {
            onNavigateNotifications()
        },
        { link ->
            openSavedSearch(link, SearchContext.TOP_LIST_SAVED_SEARCHES)
        },
        { onNavigateSavedSearches() },
        { link ->
            openCreateSavedSearch(link)
        },
        {
            // This refresh reloads both saved searches and collections.
            myTorlenorViewModel.updateSavedSearches()
            myTorlenorViewModel.refreshCollections()
        },
        {
            onNavigateNewCollection()
            // Opening the new-collection flow also dismisses the collection tooltip.
            myTorlenorViewModel.onDismissListingCollectionTooltip()
        },
        onOpenCollection,
        {
            myTorlenorViewModel.refreshCollections()
        },
        myTorlenorViewModel::onDismissListingCollectionTooltip,
        snackbarHostState = snackbarHostState,
    )
}
