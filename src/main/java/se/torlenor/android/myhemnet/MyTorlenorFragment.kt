/*
 * Hosts the "My Torlenor" screen as a Compose view inside a Fragment, showing a login screen or a
 * main screen of saved listings, saved searches, search history and a sellers-page section,
 * depending on login state. Events from LoginViewModel drive Google sign-in, account linking and
 * reloads. Sellers-page LiveData is copied into MyTorlenorViewModel so that composables read every
 * state from its flows. Pages opened through getContent report back as activity results: each
 * return bumps a counter that tracks the screen view again, and it may open a search result in
 * MainActivity. loadData is the refresh path shared by login, pull-to-refresh and account linking.
 */
package se.torlenor.android.myhemnet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import cards.Ga4CardsTracker
import composelocals.LocalImageScaler
import dagger.hilt.android.AndroidEntryPoint
import images.ImageScaler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import resources.R
import screentracking.MyTorlenorScreenEvents
import screentracking.MyTorlenorScreenTracker
import se.torlenor.android.account.accountlinking.AccountLinkingActivity
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.login.viewmodel.LoginViewModel
import se.torlenor.android.account.models.CredentialManagerSignInProvider
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.main.MainActivity
import se.torlenor.android.myhemnet.pages.MyTorlenorItemActivity
import se.torlenor.android.myhemnet.viewmodel.MyTorlenorViewModel
import se.torlenor.android.notifications.NotificationRepository
import se.torlenor.android.saved.search.CreateSavedSearchActivity
import se.torlenor.android.search.history.SearchHistoryTracker
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.core.browser.OpenWebContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip

@AndroidEntryPoint
class MyTorlenorFragment : Fragment() {

    internal val viewModel: MyTorlenorViewModel by viewModels()

    /**
     * Emits its events as LiveData; initSellersPageEventObserver copies the non-URL events into
     * viewModel.sellersUiState, which the composables read.
     */
    internal val sellersPageViewModel: SellersPageViewModel by viewModels()
    internal val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var credentialManagerSignInProvider: CredentialManagerSignInProvider

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var ga4CardsTracker: Ga4CardsTracker

    @Inject
    lateinit var ga4SearchHistoryTracker: SearchHistoryTracker

    @Inject
    lateinit var imageScaler: ImageScaler

    @Inject
    lateinit var ga4: Ga4Tracker

    /**
     * Error callback from the latest openLoginActivity call. It starts as a no-op so loginLauncher
     * can call it even if no login was started from this instance.
     */
    private var onError: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set before any login event arrives, so login tracking is tagged with this screen as its
        // origin.
        loginViewModel.setTrackingAuthenticateOrigin(Ga4TrackingAuthenticateOrigin.MY_TORLENOR)
        // Bound to the view lifecycle, so the observer is removed with the view and added again
        // when onCreateView runs next.
        loginViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                LoginViewModel.LoginEvent.GoogleLogin -> loginWithGoogle()
                LoginViewModel.LoginEvent.GoogleLoginError -> loginViewModel.showGoogleLoginError(requireContext())
                // The host activity is told only if it implements LoginSuccessListener; the data
                // reload happens either way.
                LoginViewModel.LoginEvent.LoginSuccess -> {
                    (activity as? LoginSuccessListener)?.onLoginSuccess()
                    loadData()
                }
                is LoginViewModel.LoginEvent.AccountLinking -> {
                    // The email and action URL go to AccountLinkingActivity as extras, and its
                    // result is handled by accountLinkingLauncher.
                    val intent = Intent(requireContext(), AccountLinkingActivity::class.java).apply {
                        putExtra("email", event.email)
                        putExtra("actionUrl", event.actionUrl)
                    }
                    accountLinkingLauncher.launch(intent)
                }
                else -> Unit
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // Provides the tracker and image scaler to all composables below;
                // MyTorlenorMainScreen reads LocalGa4Tracker from here.
                CompositionLocalProvider(
                    LocalGa4Tracker provides ga4,
                    LocalImageScaler provides imageScaler,
                ) {
                    val isLoggedIn by viewModel.isLoggedIn.collectAsStateWithLifecycle()
                    val isLoading by loginViewModel.isLoading.collectAsStateWithLifecycle()
                    // Starts at false, so no badge shows until the repository emits.
                    val showNotificationBadge by notificationRepository.showMyTorlenorNotification
                        .collectAsStateWithLifecycle(initialValue = false)
                    val sellersUiState by viewModel.sellersUiState.collectAsStateWithLifecycle()
                    val snackbarHostState = remember { SnackbarHostState() }

                    // Strings are resolved here and passed in as plain values, so the snackbar
                    // lambdas in MyTorlenorScreen need no Context.
                    MyTorlenorScreen(
                        isLoggedIn = isLoggedIn,
                        isLoading = isLoading,
                        showNotificationBadge = showNotificationBadge,
                        snackbarHostState = snackbarHostState,
                        errorMessage = getString(R.string.generic_error_long),
                        accountLinkingErrorMessage = getString(R.string.account_linking_error),
                        sellerUiState = sellersUiState,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, so they are registered again whenever the
        // view is recreated.
        initSellersPageEventObserver()
        observeAccountNotifications()
    }

    /**
     * Content shown when logged in. It collects the viewModel flows and wires every click to the
     * fragment's navigation methods.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun MyTorlenorMainScreen(innerPadding: PaddingValues) {
        val savedListingsUiState by viewModel.savedListings.collectAsStateWithLifecycle()
        val savedSearchesUiState by viewModel.savedSearches.collectAsStateWithLifecycle()
        val savedSearchesHistoryUiState by viewModel.historyItems.collectAsStateWithLifecycle()
        val sellersUiState by viewModel.sellersUiState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val ga4Tracker = LocalGa4Tracker.current

        var isRefreshing by remember { mutableStateOf(false) }
        // Remembered so one tracker lives as long as this composable stays in the composition.
        val screenTracker = remember { MyTorlenorScreenTracker(ga4Tracker, MyTorlenorScreenEvents(ga4Tracker)) }

        // Keyed on sellersUiState, so each new sellers state clears the refresh indicator.
        LaunchedEffect(sellersUiState) {
            isRefreshing = false
        }

        // Bumped each time a started page returns, so the screen view is tracked again
        val screenViewIncrement by screenViewTrackingIncrement.collectAsStateWithLifecycle()

        // Keyed on the counter. It runs on first composition (value 0) and again after each
        // getContent result, e.g. 0 becomes 1 after returning from settings, so trackScreenView
        // fires a second time.
        LaunchedEffect(screenViewIncrement) {
            screenTracker.trackScreenView()
        }

        // A pull calls loadData, which refreshes the sellers state, saved searches and saved
        // listings.
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = {
            loadData()
        },
            content = {
                MyTorlenorContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    savedListings = savedListingsUiState,
                    savedSearches = savedSearchesUiState,
                    savedSearchesHistory = savedSearchesHistoryUiState,
                    sellerPageUiState = sellersUiState,
                    onNotificationSettingsClick = { openSettingsActivity() },
                    onSavedSearchClick = { subscriptionId, searchContext ->
                        openSearchResult(subscriptionId = subscriptionId, searchContext = searchContext)
                    },
                    onSavedSearchesClick = { openSavedSearchesActivity() },
                    onSavedListingClick = { openSavedListingsActivity() },
                    onCreateSavedSearchClick = ::openSavedSearchActivity,
                    onSellersPageLinkClick = { url -> openWebContent.openUrl(context, url) },
                )
            },
        )
    }

    /**
     * Scaffold with a top bar, a snackbar host and either the main screen or the login screen,
     * chosen by isLoggedIn.
     */
    @Composable
    fun MyTorlenorScreen(
        isLoggedIn: Boolean,
        isLoading: Boolean,
        showNotificationBadge: Boolean,
        snackbarHostState: SnackbarHostState,
        errorMessage: String,
        accountLinkingErrorMessage: String,
        sellerUiState: SellersPageViewModel.SellersPageEvent,
    ) {
        // Scope tied to this composition, used to show snackbars from plain click callbacks.
        val scope = rememberCoroutineScope()

        Scaffold(
            topBar = {
                NestTopAppBar(
                    title = getString(R.string.menu_navigation_my_torlenor),
                    actions = {
                        if (isLoggedIn) {
                            // The bell appears only when logged in; the badge dot follows
                            // showNotificationBadge.
                            IconButton(onClick = { onNotificationClick() }) {
                                BadgedBox(badge = { if (showNotificationBadge) Badge() }) {
                                    Icon(Icons.Outlined.Notifications, contentDescription = null)
                                }
                            }
                        }
                    },
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
            containerColor = NestTheme.colors.background.surface,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { innerPadding ->
            if (isLoggedIn) {
                MyTorlenorMainScreen(innerPadding)
            } else {
                // Login failures show errorMessage and account-linking failures show
                // accountLinkingErrorMessage, both through the same snackbar host.
                MyTorlenorLoginScreen(
                    modifier = Modifier.padding(innerPadding),
                    isLoading = isLoading,
                    sellerUiState = sellerUiState,
                    onLoginClick = {
                        openLoginActivity(
                            onError = {
                                scope.launch { snackbarHostState.showSnackbar(errorMessage) }
                            },
                        )
                    },
                    onAccountLinkingError = {
                        scope.launch { snackbarHostState.showSnackbar(accountLinkingErrorMessage) }
                    },
                )
            }
        }
    }

    /**
     * showSellersPageLogin's result returns through initSellersPageEventObserver; force = true
     * makes the listings reload even if already present.
     */
    private fun loadData() {
        sellersPageViewModel.showSellersPageLogin()
        viewModel.getSavedSearches()
        viewModel.getSavedListings(force = true)
    }

    private fun initSellersPageEventObserver() {
        // OpenSellersPageUrl events are handled as navigation and never stored; any other event
        // replaces the sellers UI state in viewModel.
        sellersPageViewModel.sellersUiState.observe(viewLifecycleOwner) { event ->
            if (event is SellersPageViewModel.SellersPageEvent.OpenSellersPageUrl) {
                openSellersPageUrl(event.url)
            } else {
                viewModel.updateSellersPageUIState(sellersUiState = event)
            }
        }
    }

    /**
     * Observes account notifications and updates the notification indicator accordingly
     */
    private fun observeAccountNotifications() {
        // Collection stops when the view is destroyed. Each value is forwarded only when the host
        // is MainActivity.
        viewLifecycleOwner.lifecycleScope.launch {
            notificationRepository.showMyTorlenorNotification.collect { show ->
                (activity as? MainActivity)?.showMyTorlenorNotification(show)
            }
        }
    }

    private fun loginWithGoogle() {
        // The success lambda hands the credential result and nonce to LoginViewModel; the trailing
        // lambda is the failure path and shows the Google login error.
        credentialManagerSignInProvider.attemptSignIn(
            requireContext(),
            { result, nonce -> loginViewModel.handleGoogleLoginResult(result, nonce) },
        ) {
            loginViewModel.showGoogleLoginError(requireContext())
        }
    }

    private fun openSellersPageUrl(url: String) {
        // Does nothing when the fragment has no context, e.g. after it is detached.
        context?.also {
            openWebContent.openUrl(it, url)
        }
    }

    fun onNotificationClick() {
        val context = requireContext()
        // The string selects which page MyTorlenorItemActivity shows. The result comes back through
        // getContent.
        val intent = MyTorlenorItemActivity.getIntent(context, "MY_TORLENOR_NOTIFICATION")
        // The page is launched first; marking notifications as seen then runs on the fragment's
        // lifecycleScope, not the view's.
        getContent.launch(intent)
        lifecycleScope.launch {
            notificationRepository.markAccountNotificationsAsSeen()
        }
    }

    fun openLoginActivity(onError: () -> Unit) {
        // Stored so that the loginLauncher callback, which can only read fields, reports errors
        // through this callback.
        this.onError = onError
        loginUseCase.launchAuthIntent(loginLauncher, Ga4TrackingAuthenticateOrigin.MY_TORLENOR, onError)
    }

    /**
     * Activity result launchers must be registered before the fragment reaches STARTED, so this is
     * done in a field initializer. The callback reads onError, which is a no-op until
     * openLoginActivity assigns it, as when the result reaches a recreated fragment.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                // A result with data goes to LoginUseCase, which calls loadData on success. A
                // result without data, e.g. when the user backs out, goes to onError and shows the
                // generic error snackbar.
                result.data != null -> {
                    loginUseCase.handleLauncherResult(
                        data = result.data ?: return@registerForActivityResult,
                        authenticationTrackingAuthenticateOrigin = Ga4TrackingAuthenticateOrigin.MY_TORLENOR,
                        handleResult = {
                            loadData()
                        },
                        onError = onError,
                    )
                }
                else -> onError()
            }
        }

    /**
     * Starts at 0 and only grows. MyTorlenorMainScreen keys its screen-view effect on it.
     */
    private val screenViewTrackingIncrement = MutableStateFlow(0)

    /**
     * Shared by the notification, saved listings, saved searches and settings pages, so returning
     * from any of them re-tracks the screen view.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            screenViewTrackingIncrement.value++

            if (result.resultCode == Activity.RESULT_OK) {
                val resultIntent = result.data ?: return@registerForActivityResult
                // Both extras must be present. valueOf throws IllegalArgumentException if the name
                // matches no SearchContext constant.
                resultIntent.getStringExtra(SAVED_SEARCH_ID)?.let { id ->
                    resultIntent.getStringExtra(SAVED_SEARCH_CONTEXT_NAME)?.let { contextName ->
                        val context =
                            SearchResultEvent.SearchContext.valueOf(contextName)
                        // Opens the search in MainActivity, the same route that tapping a saved
                        // search takes.
                        openSearchResult(id, context)
                    }
                }
            }
        }

    fun openSavedListingsActivity() {
        val context = requireContext()
        val intent = MyTorlenorItemActivity.getIntent(context, "MY_TORLENOR_SAVED_LISTINGS")
        getContent.launch(intent)
    }

    fun openSavedSearchesActivity() {
        val context = requireContext()
        val intent = MyTorlenorItemActivity.getIntent(context, "MY_TORLENOR_SAVED_SEARCHES")
        getContent.launch(intent)
    }

    fun openSavedSearchActivity(listingSearch: ListingSearch) {
        val context = requireContext()
        // Started without a result launcher, so returning from it does not bump
        // screenViewTrackingIncrement.
        startActivity(
            CreateSavedSearchActivity.newIntent(
                context,
                listingSearch,
                Ga4Screen.MY_TORLENOR,
            ),
        )
    }

    fun openSettingsActivity() {
        val context = requireContext()
        val intent = MyTorlenorItemActivity.getIntent(context, "MY_TORLENOR_SETTINGS")
        getContent.launch(intent)
    }

    /**
     * Does nothing unless the host is MainActivity.
     */
    fun openSearchResult(subscriptionId: String, searchContext: SearchResultEvent.SearchContext) {
        (activity as? MainActivity)?.openSearchResult(subscriptionId, searchContext)
    }

    /**
     * Reloads only when the result is RESULT_OK and the "flow_expiry" extra is true. A missing
     * extra defaults to false, and missing data gives null, so neither reloads.
     */
    private var accountLinkingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getBooleanExtra("flow_expiry", false).let { success ->
                    if (success == true) {
                        lifecycleScope.launch {
                            loadData()
                        }
                    }
                }
            }
        }

    /**
     * Implemented by a host activity that wants to hear of a successful login on this screen.
     */
    fun interface LoginSuccessListener {
        fun onLoginSuccess()
    }

    companion object {
        fun newInstance(): MyTorlenorFragment {
            return MyTorlenorFragment()
        }

        /**
         * Keys the pages opened through getContent put on their result intent to request a search
         * result.
         */
        const val SAVED_SEARCH_ID = "SAVED_SEARCH_ID"
        const val SAVED_SEARCH_CONTEXT_NAME = "SAVED_SEARCH_CONTEXT_NAME"
    }
}

/**
 * The Box stacks the badge over the icon. The modifier order is size, clip, clickable, then
 * padding, so the circular touch area and ripple cover the full iconButtonSize while the padding
 * shrinks only the drawn glyph.
 */
@Composable
fun TopBarNotificationsButton(
    showBadge: Boolean,
    onClick: () -> Unit
) {
    Box {
        Icon(
            imageVector = Icons.Filled.NotificationsNone,
            contentDescription = null,
            modifier = Modifier
                .size(NestTheme.size.iconButtonSize)
                .clip(CircleShape)
                .clickable { onClick() }
                .padding(NestTheme.size.iconButtonPadding),
            tint = NestTheme.colors.icon.primary
        )

        // Small round badge drawn over the icon's corner
        if (showBadge) {
            // Drawn after the icon so it paints on top, pinned to the top-end corner and inset by
            // badgePadding.
            Box(
                modifier = Modifier
                    .padding(NestTheme.size.badgePadding)
                    .size(NestTheme.size.badgeSize)
                    .clip(CircleShape)
                    .background(NestTheme.colors.background.notificationBadge)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * Settings icon button with the same size, clip, clickable and padding chain as
 * TopBarNotificationsButton, but without a badge.
 */
@Composable
fun TopBarSettingsButton(
    onClick: () -> Unit,
) {
    Icon(
        imageVector = Icons.Filled.Settings,
        contentDescription = null,
        modifier = Modifier
            .size(NestTheme.size.iconButtonSize)
            .clip(CircleShape)
            .clickable { onClick() }
            .padding(NestTheme.size.iconButtonPadding),
        tint = NestTheme.colors.icon.primary
    )
}
