/*
 * Hosts the app's single-activity shell: it keeps the splash screen up until the view model
 * publishes an AppState, then composes an adaptive navigation suite (bar or rail) around a NavHost
 * whose whole graph is registered by mainNavigation. Feature destinations get plain lambdas from
 * here that navigate, open URLs, start login or ask for notification permission. Login and
 * permission results come back through activity result launchers registered at construction, and
 * the callbacks those results need sit in mutable fields that each caller overwrites just before
 * launching, so only the latest request's callbacks run. In-app updates use the Play Core
 * AppUpdateManager: it is created in onCreate, its install listener is attached between onStart
 * and onStop, its status is checked on each resume, and update flows return through
 * onActivityResult by request code. Snackbars, startup prompts and UI events run as
 * LaunchedEffects keyed on view model state.
 */
package se.torlenor.android.main

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.material3.adaptive.navigationsuite.rememberNavigationSuiteScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationManagerCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.credentials.CredentialManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.datadog.android.compose.NavigationViewTrackingEffect
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import se.torlenor.android.R
import se.torlenor.android.account.LogInLoadingProgress
import se.torlenor.android.account.accountlinking.ui.navigation.accountLinkingDestination
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.account.login.ui.navigation.loginAgainDestination
import se.torlenor.android.account.login.viewmodel.CredentialManagerViewModel
import se.torlenor.android.appdata.AppState
import se.torlenor.android.appdata.BottomNavigationData
import se.torlenor.android.broker.navigation.buildGraph
import se.torlenor.android.broker.search.ui.BrokerSearchScreen
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.collections.navigation.listingCollectionDetailDestinations
import se.torlenor.android.collections.navigation.listingCollectionInvitationDestination
import se.torlenor.android.collections.navigation.listingCollectionsDestination
import se.torlenor.android.collections.navigation.saveListingToCollectionDestinations
import se.torlenor.android.common.analytics.ga4.model.ItemType
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.StartupPromptPage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.common.martech.extractCustomerIODeeplink
import se.torlenor.android.contactform.myhome.navigation.myHomeBrokerContactDestinations
import se.torlenor.android.contactform.navigation.listingBrokerContactDestinations
import se.torlenor.android.core.compatibility.model.AppCompatibilityStatus
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.Language
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.models.WebViewConfig
import se.torlenor.android.core.network.auth.AuthStateManager
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.explore.navigation.exploreHubNavigation
import se.torlenor.android.extensions.addToCalendar
import se.torlenor.android.extensions.openGoogleMapsDirections
import se.torlenor.android.featureconfig.FeatureConfigKeys
import se.torlenor.android.listingdetails.listing.ui.EnableNotificationsDialog
import se.torlenor.android.main.bottomsheet.AnnouncementBottomSheetDialog
import se.torlenor.android.main.bottomsheet.LoggedOutBottomSheetDialog
import se.torlenor.android.main.bottomsheet.SFPLAnnouncementBottomSheet
import se.torlenor.android.main.ui.NavigationItems
import se.torlenor.android.myhemnet.myTorlenorNavigation
import se.torlenor.android.myhome.ui.home.myHomeDestinations
import se.torlenor.android.notificationinbox.navigation.notificationInboxDestination
import se.torlenor.android.offmarketdetails.impl.navigation.offMarketDetailsDestination
import se.torlenor.android.search.impl.SearchResultsRoute
import se.torlenor.android.settings.settings.TranslationDisclaimerBottomSheet
import se.torlenor.android.settings.tracking.TranslationElement
import se.torlenor.android.settings.tracking.rememberTranslationTracker
import se.torlenor.android.ui.components.scaffold.setContentWithProviders
import se.torlenor.android.ui.localcomposition.TransitionScopeProvider
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.SharedRadiusRegistry
import se.torlenor.android.ui.utils.animatingComposable
import se.torlenor.android.ui.utils.isConsideredLandscape
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.brf.navigation.brfDestination
import se.torlenor.searchfilter.ui.searchFilterDestination
import se.torlenor.searchhistory.ui.searchHistoryDestination
import se.torlenor.soldpropertytimeline.navigation.soldPropertyTimelineDestination
import unnamed.AccountLinking
import unnamed.AnalyticsComponent
import unnamed.BrokerAgency
import unnamed.BrokerDestination
import unnamed.BrokerSearchRoute
import unnamed.BrokerSearchStandaloneRoute
import unnamed.BuildConfigProvider
import unnamed.ConsentDialogColors
import unnamed.ConsentDialogPresenter
import unnamed.CreateSavedSearch
import unnamed.EventLogger
import unnamed.Explore
import unnamed.ListingCollectionDetail
import unnamed.ListingCollectionsRoute
import unnamed.ListingDetailRoute
import unnamed.LocalSharedRadiusRegistry
import unnamed.LocalSharedTransitionScope
import unnamed.Logger2
import unnamed.MyHomeDetail
import unnamed.MyHomeList
import unnamed.MyTorlenor
import unnamed.NewCollection
import unnamed.NotificationInbox
import unnamed.OffMarketDetailsDestination
import unnamed.PermissionRequester
import unnamed.PropertyDetailsMapRoute
import unnamed.SaveListingRequest
import unnamed.SavedSearches
import unnamed.SearchFilterRoute
import unnamed.SearchHistory
import unnamed.SearchObject
import se.torlenor.android.myhemnet.Settings
import unnamed.SoldListingDetailRoute
import unnamed.StartupBottomSheet
import unnamed.TranslationIntroductionBottomSheet
import unnamed.TranslationService
import unnamed.UpcomingShowings2
import unnamed.UrlOpener
import unnamed.UserIntentInputFlow
import unnamed.UserIntentStartScreen
import unnamed.deepGreen700
import unnamed.gray88
import unnamed.gray9
import unnamed.green500
import unnamed.listingDetailsDestinations
import unnamed.white

@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@AndroidEntryPoint
public class MainActivity : Hilt_MainActivity() {
    /**
     * Activity-scoped view model that owns app state, snackbars, UI events, language and push
     * registration; every composable and callback in this class reads the same instance.
     */
    internal val viewModel by viewModels<MainViewModel>()
    /**
     * Built through a Hilt creation callback so the factory receives a CredentialManager tied to
     * this activity. The extras producer is consulted only when the view model is first created in
     * this store, so a view model kept across rotation keeps its original CredentialManager.
     */
    internal val credentialManagerViewModel by viewModels<CredentialManagerViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CredentialManagerViewModel.Factory> { factory ->
                factory.create(CredentialManager.create(this@MainActivity))
            }
        }
    )

    @Inject
    public lateinit var analyticsProvider: AnalyticsComponent

    @Inject
    public lateinit var authStateManager: AuthStateManager

    @Inject
    public lateinit var buildConfigProvider: BuildConfigProvider

    /**
     * Used only to time how long the splash screen has been shown, in onCreate.
     */
    @Inject
    public lateinit var clock: Clock

    @Inject
    public lateinit var consentDialogCreator: ConsentDialogPresenter

    @Inject
    public lateinit var consentsRepository: ConsentsRepository

    @Inject
    public lateinit var featureConfigManager: FeatureConfigManager

    @Inject
    public lateinit var kantarWrapper: EventLogger

    @Inject
    public lateinit var loginUseCase: LoginUseCase

    @Inject
    public lateinit var notificationManagerCompat: NotificationManagerCompat

    @Inject
    public lateinit var openWebContent: UrlOpener

    @Inject
    public lateinit var transitionScopeProvider: TransitionScopeProvider

    @Inject
    public lateinit var translator: TranslationService

    /**
     * Mirrors the stored user. The collector in onCreate pushes each userDao.userDetails value
     * into it, but only while the activity is resumed.
     */
    @Inject
    public lateinit var user: User

    @Inject
    public lateinit var userDao: UserDao

    @Inject
    public lateinit var webViewConfig: WebViewConfig

    /**
     * Created in setUpInAppUpdate during onCreate. onStart, onStop, onResume and handleUpdate all
     * read it, so they rely on onCreate having run first, which the activity lifecycle ensures.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * The same listener instance is registered in setUpInAppUpdate and again in onStart, and
     * removed in onStop or by itself once the install is reported as INSTALLED.
     */
    private lateinit var installListener: InstallStateUpdatedListener

    /**
     * Set by loginWithAction and read when loginLauncher returns. If no login was started through
     * loginWithAction, the result is handled with AuthenticationOrigin.UNINITIALIZED.
     */
    @Deprecated("This is a short term workaround until we have state based handling")
    private var currentAuthenticationOrigin: AuthenticationOrigin? = null

    /**
     * Called by accountLinkingDestination when linking ends in error, then cleared. It is assigned
     * either by the myTorlenor onLinkAccount callback or by LoginOverlay when login needs
     * verification.
     */
    @Deprecated("This is a short term workaround until we have state based handling")
    private var onAccountLinkingError: (() -> Unit)? = null

    /**
     * Error callback of the latest loginWithAction call. loginLauncher uses it, falling back to
     * the view model's default error snackbar only while it is null.
     */
    @Deprecated("This is a short term workaround until we have state based handling")
    private var onLoginError: (() -> Unit)? = null

    /**
     * Success callback of the latest loginWithAction call. A second login started before the first
     * result arrives replaces it, so the first caller's success action never runs.
     */
    @Deprecated("This is a short term workaround until we have state based handling")
    private var onLoginSuccess: (() -> Unit)? = null

    /**
     * Runs only when myHomeUpdateLauncher returns RESULT_OK; any other result code is dropped.
     */
    @Deprecated("This is a short term workaround until we have state based handling")
    private var onMyHomeUpdated: (() -> Unit)? = null

    /**
     * Receives the outcome of notificationSettingsLauncher. It is overwritten by
     * onEnableNotifications, the listing detail notification prompt and the notification dialog,
     * so the result goes to whichever of them asked last.
     */
    @Deprecated("This is a short term workaround until we have state based handling")
    private var onToggleNotifications: ((Boolean) -> Unit)? = null

    /**
     * Registered during construction because registerForActivityResult has to run before the
     * activity reaches STARTED. A result carrying data goes to loginUseCase with the stored origin
     * and callbacks. For example, after loginWithAction({}, {}, BROKER_CONTACT_FORM) a failed
     * result calls the empty error lambda, so no snackbar appears.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->
                loginUseCase.handleLauncherResult(
                    data,
                    currentAuthenticationOrigin ?: AuthenticationOrigin.UNINITIALIZED,
                    onLoginSuccess ?: {},
                    onLoginError ?: viewModel::showDefaultErrorSnackbar
                )
            } ?: run {
                // A result with no data intent at all, such as a cancelled login that returned
                // nothing, always shows the default error snackbar, whatever error callback is
                // stored.
                viewModel.showDefaultErrorSnackbar()
            }
        }

    /**
     * Created at construction with the activity, like the launchers. Each permission result is
     * forwarded to onToggleNotifications if one is set, and is otherwise ignored.
     */
    private val notificationSettingsLauncher =
        PermissionRequester<ItemType>(this) { enabled ->
            onToggleNotifications?.invoke(enabled)
        }

    /**
     * Launcher for a My Home update screen. A result other than RESULT_OK does not call
     * onMyHomeUpdated.
     */
    private val myHomeUpdateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                onMyHomeUpdated?.invoke()
            }
        }

    // Holds the loaded app state; the splash screen stays until it is set
    internal val appState = MutableStateFlow<AppState?>(null)

    /**
     * The five colours are passed by position to ConsentDialogColors, and showConsentDialog hands
     * this one instance to the consent prompt each time it is shown.
     */
    private val consentDialogColors = ConsentDialogColors(
        white,
        gray9,
        green500,
        gray88,
        deepGreen700
    )

    /**
     * One fragment instance, reused by showLoggedOutBottomSheet. The first lambda is the sheet's
     * login action and the second its other action. Both clear the logout cause and refresh the
     * view model, so after either choice the sheet's trigger is reset.
     */
    internal val loggedOutBottomSheet: BottomSheetDialogFragment = LoggedOutBottomSheetDialog(
        {
            // For NATIVE_SESSION_EXPIRED the sheet re-enables one-tap sign-in for the current
            // session instead of launching the login intent. Every other cause goes through
            // loginWithAction with the LOGIN_PROMOTION origin.
            if (authStateManager.logoutCause.value == LogoutCause.NATIVE_SESSION_EXPIRED) {
                credentialManagerViewModel.enableOneTapForCurrentSession()
            } else {
                // The error callback is whatever onLoginError holds at the moment the sheet is
                // clicked, so a handler left by an earlier login is reused here. The default
                // snackbar is used only when none is stored.
                loginWithAction(
                    {
                        // The success callback runs after the login activity returns, when the
                        // sheet may already be gone, so it dismisses only a sheet that is still
                        // visible.
                        if (loggedOutBottomSheet.isVisible) loggedOutBottomSheet.dismiss()
                    },
                    onLoginError ?: viewModel::showDefaultErrorSnackbar,
                    AuthenticationOrigin.LOGIN_PROMOTION
                )
            }
            authStateManager.resetLogoutClause()
            // refresh runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it finishes.
            lifecycleScope.launch {
                viewModel.refresh()
            }
        },
        {
            authStateManager.resetLogoutClause()
            lifecycleScope.launch {
                viewModel.refresh()
            }
        }
    )

    /**
     * The primary action logs in with the MY_HOME origin and, on success, dismisses the sheet if
     * it is still visible and opens My Home. A failed login shows the default error snackbar. The
     * second action does nothing.
     */
    private val announcementBottomSheet: BottomSheetDialogFragment = AnnouncementBottomSheetDialog(
        {
            loginWithAction(
                {
                    if (announcementBottomSheet.isVisible) announcementBottomSheet.dismiss()
                    viewModel.navigateToMyHome()
                },
                { viewModel.showDefaultErrorSnackbar() },
                AuthenticationOrigin.MY_HOME
            )
        },
        {}
    )

    /**
     * Turns credentialManagerViewModel.loginState into UI. Only LoggingIn draws anything; the
     * other states run one-off actions in SideEffect, after the composition that read them has
     * been applied.
     */
    @Composable
    private fun LoginOverlay(
        onNavigateToAccountLinking: (email: String, actionUrl: String) -> Unit
    ) {
        when (val state = credentialManagerViewModel.loginState.collectAsState().value) {
            CredentialManagerViewModel.ViewState.LoggingIn -> LogInLoadingProgress()
            is CredentialManagerViewModel.ViewState.LoginError -> SideEffect {
                // The error is shown through the view model with this activity. This branch leaves
                // the state as LoginError, so each recomposition that still reads it runs the
                // effect again.
                credentialManagerViewModel.showLoginError(this, state.type)
            }

            is CredentialManagerViewModel.ViewState.LoginVerification -> SideEffect {
                // Opens account linking with the email and action URL, then resets the state to
                // Idle so later recompositions do not navigate again. The error handler stored
                // next is the one accountLinkingDestination calls if linking fails.
                onNavigateToAccountLinking(state.email, state.actionUrl)
                credentialManagerViewModel.resetLoginState()
                onAccountLinkingError = {
                    lifecycleScope.launch {
                        LifecycleRepeatCollector(this@MainActivity).collect()
                    }
                }
            }

            // Calls onResumeFragments, shows the success snackbar, then resets to Idle so the
            // snackbar is requested once per successful login.
            CredentialManagerViewModel.ViewState.LoginSuccess -> SideEffect {
                onResumeFragments()
                viewModel.showLoginSuccessSnackbar()
                credentialManagerViewModel.resetLoginState()
            }

            CredentialManagerViewModel.ViewState.Idle -> Unit
        }
    }

    /**
     * Runs on every resume. appUpdateInfo is a Task, so both checks happen later in its success
     * listener; a failed lookup does nothing.
     */
    private fun checkInAppUpdateStatus() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            // Once a flexible update has been downloaded the user is told it is ready to install
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                // A flexible update downloaded while the app was in the background gets its
                // install prompt here when the user returns.
                viewModel.showCompleteUpdateSnackbar()
            }

            // Resumes an immediate update that is already in progress
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    // Resumes the immediate flow with FORCE_UPDATE_COMPLETION_STATUS, so leaving
                    // it again ends in finish() through onActivityResult.
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        this,
                        FORCE_UPDATE_COMPLETION_STATUS
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The impression is recorded before the review request, so it counts even when the request
     * fails. The review flow is launched only when requestReviewFlow succeeds, and Play decides
     * whether any dialog actually appears.
     */
    internal fun displayRatingPrompt() {
        viewModel.addRatingPromptImpression()
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(this, task.result)
            }
        }
    }

    /**
     * Acts only when Play reports UPDATE_AVAILABLE. APP_UPDATE_REQUIRED starts the immediate flow
     * with the force request code, and APP_UPDATE_RECOMMENDED starts the flexible flow with the
     * flex code. Any other status only shows the complete-update snackbar when an update is
     * already downloaded. For example, status APP_UPDATE_REQUIRED with availability
     * UPDATE_NOT_AVAILABLE does nothing.
     */
    internal fun handleUpdate(updateType: AppCompatibilityStatus) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (updateType == AppCompatibilityStatus.APP_UPDATE_REQUIRED) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            info,
                            AppUpdateType.IMMEDIATE,
                            this,
                            FORCE_UPDATE_COMPLETION_STATUS
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                } else if (updateType == AppCompatibilityStatus.APP_UPDATE_RECOMMENDED) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            info,
                            AppUpdateType.FLEXIBLE,
                            this,
                            FLEX_UPDATE_COMPLETION_STATUS
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    viewModel.showCompleteUpdateSnackbar()
                }
            }
        }
    }

    /**
     * Registers every destination of the NavHost. navigate is a plain navController.navigate,
     * onNavigateBack pops only when a previous entry exists, and showSnackbar launches on the
     * composition's scope. appStateSource is passed as a flow so callbacks read the AppState
     * current at click time, not the one seen when the graph was built.
     */
    private fun NavGraphBuilder.mainNavigation(
        appStateSource: StateFlow<AppState?>,
        onNavigateBack: () -> Unit,
        navigate: (Any) -> Unit,
        showSnackbar: (String, String?) -> Unit,
        navController: NavHostController
    ) {
        // Search results screen. Login-gated actions (saving a search, unlocking teasers) go
        // through loginWithAction with an origin that tells map from list, and navigate only after
        // a successful login.
        animatingComposable<SearchObject> {
            SearchResultsRoute(
                onSaveSearchClick = { search, isLoggedIn, isMap, onError ->
                    val screen = if (isMap) AnalyticsScreen.FOR_SALE_MAP else AnalyticsScreen.FOR_SALE_LIST
                    val origin = if (isMap) {
                        AuthenticationOrigin.MAP_FOR_SALE_SAVE_SEARCH
                    } else {
                        AuthenticationOrigin.LISTING_FOR_SALE_SAVE_SEARCH
                    }
                    if (isLoggedIn) {
                        // A logged-in user opens CreateSavedSearch at once. Otherwise the same
                        // navigation becomes the login success callback, for example a map search
                        // with origin MAP_FOR_SALE_SAVE_SEARCH and screen FOR_SALE_MAP.
                        navigate(CreateSavedSearch(search, screen))
                    } else {
                        loginWithAction({ navigate(CreateSavedSearch(search, screen)) }, onError, origin)
                    }
                },
                onBrokerClick = { brokerId, fromMap -> navigate(BrokerDestination(brokerId, fromMap)) },
                onFilterClick = { navigate(SearchFilterRoute) },
                onRatingPrompt = this@MainActivity::displayRatingPrompt,
                onOpenUrl = { url -> openWebContent.openUrl(this@MainActivity, url) },
                onSaveListingClick = { card, _, page ->
                    val context = when (page.screen) {
                        AnalyticsScreen.FOR_SALE_LIST -> SaveListingAnalyticsContext.SEARCH_RESULTS_FOR_SALE_LIST
                        AnalyticsScreen.UPCOMING_LIST -> SaveListingAnalyticsContext.SEARCH_RESULTS_UPCOMING_LIST
                        AnalyticsScreen.FOR_SALE_MAP -> SaveListingAnalyticsContext.SEARCH_RESULTS_FOR_SALE_MAP
                        AnalyticsScreen.UPCOMING_MAP -> SaveListingAnalyticsContext.SEARCH_RESULTS_UPCOMING_MAP
                        else -> error("Unknown page: $page")
                    }
                    navigate(SaveListingRequest(card.id, card.listingCollectionIds.isNotEmpty(), context, page, card))
                },
                onListingClick = { listingId -> navigate(ListingDetailRoute(listingId)) },
                onSoldListingClick = { listingId -> navigate(SoldListingDetailRoute(listingId)) },
                onPropertyMapClick = { normalizedAddress -> navigate(OffMarketDetailsDestination(normalizedAddress)) },
                onLoginRequired = { onLogin, onError ->
                    loginWithAction(onLogin, onError, AuthenticationOrigin.UNLOCK_TEASER_BUTTON_RESULT_LIST)
                }
            )
        }
        // Off-market property details. Opening another property from here first clears any map
        // screens off the top of the back stack.
        offMarketDetailsDestination(
            onNavigateBack = onNavigateBack,
            onOpenUrl = { url -> openWebContent.openUrl(this@MainActivity, url) },
            onNavigateToOffMarketDetails = { normalizedAddress, knownFloor, knownTotalFloors ->
                // Leaves any map screens before opening the next property
                while (
                    navController.currentBackStackEntry?.destination?.hasRoute(PropertyDetailsMapRoute::class) == true &&
                    navController.popBackStack()
                ) {
                }
                navController.navigate(OffMarketDetailsDestination(normalizedAddress, knownFloor, knownTotalFloors))
            },
            onNavigateToFollowedHome = { homeId -> navController.navigate(MyHomeDetail(homeId)) },
            onShowFollowedHome = { homeId -> navController.navigate(MyHomeDetail(homeId)) },
            onLoginRequired = { onLogin, onError -> loginWithAction(onLogin, onError, AuthenticationOrigin.OFF_MARKET_MAP_CARD) }
        )
        // The accept callback goes back and then opens the collections list. The third callback
        // goes back, then opens the list and the collection, so back from the collection lands on
        // the list.
        listingCollectionInvitationDestination(
            {
                onNavigateBack()
                navigate(ListingCollectionsRoute)
            },
            onNavigateBack,
            { collectionId ->
                onNavigateBack()
                navigate(ListingCollectionsRoute)
                navigate(ListingCollectionDetail(collectionId))
            },
            this@MainActivity::loginWithAction,
            navigate
        )
        // After the filter is applied with the explore tab enabled, search results replace the
        // filter screen (popUpTo inclusive) and launchSingleTop keeps an existing results entry
        // from being duplicated. Without the explore tab the filter simply goes back.
        searchFilterDestination(
            {
                val state = appStateSource.value
                // A null AppState takes the back branch, the same as a disabled explore tab.
                if (state != null && state.isExploreTabEnabled) {
                    navController.navigate(SearchObject) {
                        popUpTo(SearchFilterRoute) { inclusive = true }
                        launchSingleTop = true
                    }
                } else {
                    onNavigateBack()
                }
            },
            { navigate(SearchHistory) },
            { search -> navigate(CreateSavedSearch(search, AnalyticsScreen.SEARCH_FILTER)) },
            { search, onError ->
                loginWithAction(
                    { navigate(CreateSavedSearch(search, AnalyticsScreen.SEARCH_FILTER)) },
                    onError,
                    AuthenticationOrigin.FILTER
                )
            }
        )
        // Search history: the first callback pops, and the second applies the chosen search and,
        // with the explore tab enabled, replaces history with the results screen the same way as
        // the filter does.
        searchHistoryDestination(
            { navController.popBackStack() },
            {
                val state = appStateSource.value
                if (state != null && state.isExploreTabEnabled) {
                    navController.navigate(SearchObject) {
                        popUpTo(SearchHistory) { inclusive = true }
                        launchSingleTop = true
                    }
                } else {
                    navController.popBackStack()
                }
            }
        )
        // Here back uses navigateUp instead of the shared onNavigateBack. Only ListingCard and
        // SaleCard open a detail screen; any other card type is ignored.
        listingCollectionDetailDestinations(
            navigate = navigate,
            onNavigateBack = { navController.navigateUp() },
            onNavigateToLogin = this@MainActivity::loginWithAction,
            onEmptyCollectionCallToActionClick = { navigate(SearchObject) },
            onListingClicked = { card ->
                when (card) {
                    is ListingCard -> navController.navigate(ListingDetailRoute(card.id))
                    is SaleCard -> navController.navigate(SoldListingDetailRoute(card.id))
                    else -> Unit
                }
            },
            onEnableNotifications = { onDismiss -> onEnableNotifications(onDismiss) }
        )
        saveListingToCollectionDestinations(
            this@MainActivity::loginWithAction,
            onNavigateBack,
            navigate
        )
        // Broker search is a tab root, so it gets no back callback.
        composable<BrokerSearchRoute> {
            BrokerSearchScreen(
                openBrokerAgency = { agencyId -> navController.navigate(BrokerAgency(agencyId)) },
                openBrokerProfile = { brokerId -> navController.navigate(BrokerDestination(brokerId, false)) },
                onNavigateBack = null
            )
        }
        // Explore hub. navigateToSavedSearch first loads the saved search into the view model and
        // only then opens SearchObject, so the results screen can find it.
        exploreHubNavigation(
            navigateToSettings = { navController.navigate(Settings) },
            navigateToSearchFilter = { navController.navigate(SearchFilterRoute) },
            navigateToListingDetail = { listingId -> navController.navigate(ListingDetailRoute(listingId)) },
            navigateToSavedCollection = { collectionId -> navController.navigate(ListingCollectionDetail(collectionId)) },
            navigateToSavedCollections = { navController.navigate(ListingCollectionsRoute) },
            navigateToSavedSearches = { navController.navigate(SavedSearches) },
            navigateToUpcomingShowings = { navController.navigate(UpcomingShowings2) },
            navigateToSearchHistory = { navController.navigate(SearchHistory) },
            navigateToSearch = { navController.navigate(SearchObject) },
            navigateToSavedSearch = { savedSearchId, searchContext ->
                openSavedSearch(savedSearchId, searchContext)
                navigate(SearchObject)
            },
            onNavigateBack = onNavigateBack,
            openWebContent = { url -> openWebContentUrl(url) },
            onAddShowingToCalendarClick = { event -> addToCalendar(event) },
            onSaveListingClick = { listingId, isSaved, page ->
                navigate(SaveListingRequest(listingId, isSaved, SaveListingAnalyticsContext.MY_HOME, page))
            },
            onLoginClick = { loginWithAction({}, {}, AuthenticationOrigin.EXPLORE) },
            onNotificationClick = { navigate(NotificationInbox) }
        )
        // Notification inbox: the first callback loads a saved search then opens results; the last
        // two open for-sale and sold listings.
        notificationInboxDestination(
            { savedSearchId, searchContext ->
                openSavedSearch(savedSearchId, searchContext)
                navigate(SearchObject)
            },
            onNavigateBack,
            { listingId -> navigate(ListingDetailRoute(listingId)) },
            { listingId -> navigate(SoldListingDetailRoute(listingId)) }
        )
        // The second callback opens a new collection with EXPLORE_HUB as its analytics page.
        listingCollectionsDestination(
            { collectionId -> navController.navigate(ListingCollectionDetail(collectionId)) },
            { navController.navigate(NewCollection(analyticsPage = SimplePage(AnalyticsScreen.EXPLORE_HUB))) },
            onNavigateBack
        )
        // My Home destinations. The two snackbars shown here use the scope-bound showSnackbar;
        // completing the optional fields goes back first, then confirms.
        myHomeDestinations(
            navigate = { route -> navController.navigate(route) },
            onNavigateBack = onNavigateBack,
            openBrokerProfile = { brokerId -> navigate(BrokerDestination(brokerId, false)) },
            openBrokerAgency = { agencyId -> navigate(BrokerAgency(agencyId)) },
            openWebContent = this@MainActivity::openWebContentUrl,
            openBrokerSearch = { locationIds -> navigate(BrokerSearchStandaloneRoute(locationIds)) },
            acknowledgeFeedbackSent = { showSnackbar(getString(R.string.feedback_appreciate_message), null) },
            onPushNotificationsEnabled = this@MainActivity::onEnableNotifications,
            navigateToListing = { listingId -> navigate(ListingDetailRoute(listingId)) },
            navigateToSoldListing = { listingId -> navigate(SoldListingDetailRoute(listingId)) },
            onSaveListingClick = { card, page ->
                navigate(
                    SaveListingRequest(
                        card.id,
                        card.listingCollectionIds.isNotEmpty(),
                        SaveListingAnalyticsContext.MY_HOME,
                        page,
                        card
                    )
                )
            },
            onOptionalFieldsCompleted = {
                onNavigateBack()
                showSnackbar(getString(R.string.my_home_optional_fields_compilation_success_message), null)
            },
            loginWithAction = this@MainActivity::loginWithAction
        )
        // On error the stored handler runs once and is cleared, so a later failure cannot reuse a
        // handler from an earlier linking attempt.
        accountLinkingDestination { isError ->
            onNavigateBack()
            if (isError) {
                onAccountLinkingError?.invoke()
                onAccountLinkingError = null
            }
        }
        // Going back first, then recording the interaction; one-tap is re-enabled for the session
        // only when the screen asks for it.
        loginAgainDestination { enableOneTap ->
            onNavigateBack()
            viewModel.onLoginAgainScreenInteraction()
            if (enableOneTap) {
                credentialManagerViewModel.enableOneTapForCurrentSession()
            }
        }
        // My Torlenor destinations. onLinkAccount stores the caller's error handler before
        // navigating so accountLinkingDestination can report back to it.
        myTorlenorNavigation(
            onLinkAccount = { email, actionUrl, onError ->
                onAccountLinkingError = onError
                navigate(AccountLinking(email, actionUrl))
            },
            openUrl = this@MainActivity::openWebContentUrl,
            onEnableNotifications = { onGranted -> onEnableNotifications(onGranted) },
            showConsentDialog = { showConsentDialog(true) },
            showLicenses = this@MainActivity::showLicenses,
            openLoginActivity = this@MainActivity::loginWithAction,
            openSavedSearch = { savedSearchId, searchContext ->
                openSavedSearch(savedSearchId, searchContext)
                navigate(SearchObject)
            },
            openCreateSavedSearch = { search -> navigate(CreateSavedSearch(search, AnalyticsScreen.MY_TORLENOR)) },
            openWebContent = this@MainActivity::openWebContentUrl,
            navigate = navigate,
            onNavigateBack = onNavigateBack,
            startActivity = { intent -> startActivity(intent) },
            navigateToBrokerAgency = { agencyId -> navigate(BrokerAgency(agencyId)) },
            navigateToBrokerProfile = { brokerId -> navigate(BrokerDestination(brokerId, false)) },
            navigateToListing = { listingId -> navigate(ListingDetailRoute(listingId)) },
            navigateToSoldListing = { listingId -> navigate(SoldListingDetailRoute(listingId)) },
            onCancelUserIntentFlow = { navController.popBackStack<MyTorlenor>(inclusive = false) },
            navigateToUserIntentInputFlow = {
                // The input flow replaces the start screen, so back does not return to it.
                navController.navigate(UserIntentInputFlow) {
                    popUpTo<UserIntentStartScreen> { inclusive = true }
                }
            },
            onSaveClick = { card ->
                navigate(
                    SaveListingRequest(
                        card.id,
                        card.listingCollectionIds.isNotEmpty(),
                        SaveListingAnalyticsContext.SEARCH_RESULTS_FOR_SALE_LIST,
                        SimplePage(AnalyticsScreen.FOR_SALE_LIST)
                    )
                )
            }
        )
        // Broker graph. The SMS and call handlers are wrapped around this activity, so they start
        // their intents from it.
        buildGraph(
            navigate = navigate,
            onNavigateBack = onNavigateBack,
            loginWithAction = this@MainActivity::loginWithAction,
            navigateToListing = { listingId -> navigate(ListingDetailRoute(listingId)) },
            navigateToSoldListing = { listingId -> navigate(SoldListingDetailRoute(listingId)) },
            launchSmsIntent = SmsLaunchRef(this@MainActivity),
            launchCallIntent = CallIntentRef(this@MainActivity),
            openUrl = { url -> openWebContent.openUrl(this@MainActivity, url) }
        )
        // Listing detail destinations. The notification prompt stores its toggle in
        // onToggleNotifications, then requests permission with no payload.
        listingDetailsDestinations(
            navigate = navigate,
            onNavigateBack = onNavigateBack,
            onNotificationPromptPositiveClick = { onToggle ->
                onToggleNotifications = onToggle
                notificationSettingsLauncher.request(notificationManagerCompat)
            },
            onReportErrorClicked = EmailIntentRef(this@MainActivity),
            addToCalendar = { openHouse, listingInfo ->
                addToCalendar(listingInfo, openHouse.start, openHouse.end, openHouse.isOnlyDate)
            },
            onShare = SharePropertyRef(this@MainActivity),
            onListingClick = { listingId -> navigate(ListingDetailRoute(listingId)) },
            onBrokerClick = { brokerId -> navigate(BrokerDestination(brokerId, false)) },
            onBrokerAgencyClick = { agencyId -> navigate(BrokerAgency(agencyId)) },
            onOpenUrl = { url -> openWebContent.openUrl(this@MainActivity, url) },
            loginWithAction = this@MainActivity::loginWithAction,
            navigateToSearch = { navigate(SearchObject) },
            onSoldListingClick = { listingId -> navigate(SoldListingDetailRoute(listingId)) },
            onCallBroker = CallBrokerReference(this@MainActivity),
            onSmsBroker = SmsBrokerRef(this@MainActivity),
            onShowDirectionsClick = { latLng -> openGoogleMapsDirections(latLng.latitude, latLng.longitude) },
            onWaterDistanceClick = {
                Toast.makeText(
                    this@MainActivity,
                    getString(R.string.water_information_disclaimer),
                    Toast.LENGTH_LONG
                ).show()
            },
            onSaveListing = { listingId, isSaved, context, page ->
                navController.navigate(SaveListingRequest(listingId, isSaved, context, page))
            },
            openAppSettings = this@MainActivity::openAppSettings,
            openGoogleMapsStreetView = MapsStreetViewRef(this@MainActivity),
            openGoogleMapsDirections = MapsDirectionsRef(this@MainActivity)
        )
        // Sold property timeline, linking out to broker and agency pages.
        soldPropertyTimelineDestination(
            onNavigateBack = onNavigateBack,
            onNavigateToBroker = { brokerId -> navigate(BrokerDestination(brokerId, false)) },
            onNavigateToAgency = { agencyId -> navigate(BrokerAgency(agencyId)) }
        )
        // BRF details. Saving a similar listing uses the SIMILAR_LISTING context with BRF_DETAILS
        // as its page.
        brfDestination(
            onNavigateBack,
            { listingId -> navigate(ListingDetailRoute(listingId)) },
            { listingId, isSaved ->
                navigate(
                    SaveListingRequest(
                        listingId,
                        isSaved,
                        SaveListingAnalyticsContext.SIMILAR_LISTING,
                        SimplePage(AnalyticsScreen.BRF_DETAILS)
                    )
                )
            },
            { listingId -> navigate(SoldListingDetailRoute(listingId)) },
            { brokerId -> navigate(BrokerDestination(brokerId, false)) },
            { latitude, longitude, brfType, address, listingId, listingPageJsonString ->
                // Missing coordinates become 0.0, as for a sold listing's map. The map decodes
                // the page when it opens, so it opens only when the page is known.
                listingPageJsonString?.let { pageJson ->
                    navigate(
                        PropertyDetailsMapRoute(
                            latitude ?: 0.0,
                            longitude ?: 0.0,
                            brfType,
                            address,
                            listingId,
                            pageJson
                        )
                    )
                }
            },
            EmailIntentRef(this@MainActivity)
        )
        // Both broker contact forms start login with empty callbacks under BROKER_CONTACT_FORM.
        // The My Home form uses the recommended-broker SMS and alternative call handlers instead
        // of the listing ones.
        listingBrokerContactDestinations(
            onNavigateBack,
            { loginWithAction({}, {}, AuthenticationOrigin.BROKER_CONTACT_FORM) },
            navigate,
            SmsBrokerRef(this@MainActivity),
            CallBrokerReference(this@MainActivity)
        )
        myHomeBrokerContactDestinations(
            onNavigateBack,
            { loginWithAction({}, {}, AuthenticationOrigin.BROKER_CONTACT_FORM) },
            navigate,
            SmsRecommendedBrokerRef(this@MainActivity),
            CallBrokerAltRef(this@MainActivity)
        )
    }

    /**
     * Stores onComplete as the permission result handler, then requests. payload is forwarded to
     * the requester and defaults to null.
     */
    internal fun onEnableNotifications(
        onComplete: (Boolean) -> Unit,
        payload: ItemType? = null
    ) {
        onToggleNotifications = onComplete
        notificationSettingsLauncher.request(notificationManagerCompat, payload)
    }

    /**
     * A package URI built from this app's packageName opens this app's own details page in system
     * settings.
     */
    internal fun openAppSettings() {
        Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        ).also {
            startActivity(it)
        }
    }

    /**
     * Opens the URL through the injected UrlOpener, with this activity as the context.
     */
    internal fun openWebContentUrl(url: String) {
        openWebContent.openUrl(this, url)
    }

    /**
     * Must run in onCreate before onStart, because onStart registers installListener and would
     * otherwise touch an uninitialised lateinit.
     */
    private fun setUpInAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // DOWNLOADED prompts the user to install. INSTALLED removes this listener. Every other
        // status, including normal progress states reported while downloading, is logged through
        // Logger2.error.
        installListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                viewModel.showCompleteUpdateSnackbar()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                appUpdateManager.unregisterListener(installListener)
            } else {
                Logger2.error(TAG, "InstallStateUpdatedListener: state: " + state.installStatus())
            }
        }

        appUpdateManager.registerListener(installListener)
    }

    /**
     * isEdit is true when opened from My Torlenor, for changing existing consent.
     */
    internal fun showConsentDialog(isEdit: Boolean) {
        consentDialogCreator.showConsentPrompt(this, consentDialogColors, isEdit)
    }

    internal fun showLicenses() {
        startActivity(Intent(this, OssLicensesMenuActivity::class.java))
    }

    /**
     * Reuses the single loggedOutBottomSheet instance and commits through a new transaction under
     * a fixed tag.
     */
    internal fun showLoggedOutBottomSheet() {
        loggedOutBottomSheet.show(supportFragmentManager.beginTransaction(), "show_logged_out_bottom_sheet")
    }

    /**
     * Shows the sheet, then records the impression in the view model.
     */
    internal fun showMyHomeAnnouncementBottomSheet() {
        this.announcementBottomSheet.show(supportFragmentManager.beginTransaction(), "announcement_bottom_sheet")
        viewModel.addMyHomeAnnouncementImpression()
    }

    /**
     * A fresh dialog each time. Disable turns notifications off directly. Enable requests
     * permission and then assigns the handler that turns notifications on or off from the result.
     */
    internal fun showNotificationDialog() {
        val dialog = EnableNotificationsDialog()
        dialog.callback = object : EnableNotificationsDialog.Callback {
            override fun onDisable() {
                viewModel.disableNotifications()
            }

            override fun onEnable() {
                notificationSettingsLauncher.request(notificationManagerCompat)
                onToggleNotifications = { toggleOn ->
                    if (toggleOn) {
                        viewModel.enableNotifications()
                    } else {
                        viewModel.disableNotifications()
                    }
                }
            }
        }
        dialog.show(supportFragmentManager, "notification_dialog")
        // The impression is recorded when the dialog is shown, before the user picks anything.
        viewModel.addNotificationPromptImpression()
    }

    /**
     * The single entry point for login. It stores the success and error callbacks and the origin
     * for loginLauncher, then launches. Only one set of callbacks exists, so a second call before
     * the result arrives replaces the first.
     */
    public fun loginWithAction(
        onLogin: () -> Unit,
        onError: () -> Unit,
        authenticationOrigin: AuthenticationOrigin
    ) {
        onLoginSuccess = onLogin
        onLoginError = onError
        currentAuthenticationOrigin = authenticationOrigin
        loginUseCase.launchAuthIntent(loginLauncher, authenticationOrigin, onError)
    }

    /**
     * Loads the saved search into the view model. Callers then navigate to SearchObject
     * themselves.
     */
    public fun openSavedSearch(savedSearchId: String, searchContext: SearchContext) {
        viewModel.getSavedSearch(savedSearchId, searchContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK from the immediate update flow closes the activity. A
        // declined flexible update, started for a recommended update, is only logged. super is
        // still called in every case.
        if (requestCode == FLEX_UPDATE_COMPLETION_STATUS && resultCode != RESULT_OK) {
            Logger2.error(TAG, "Flexible update not accepted: resultCode: $resultCode")
        }
        if (requestCode == FORCE_UPDATE_COMPLETION_STATUS && resultCode != RESULT_OK) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * installSplashScreen is called before super.onCreate, as the splash screen library expects.
     * requestFeature has to run before any content is set, which happens further down in
     * setContentWithProviders.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        val window: Window = this@MainActivity.window
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        window.enterTransition = null
        window.exitTransition = null
        // Copies the view model's state into the activity's appState while the activity is at
        // least STARTED; the splash screen's keep condition reads this copy.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.appState.collect { loadedState ->
                    appState.value = loadedState
                }
            }
        }
        val splashScreenStart = clock.now()
        // The condition is polled while the splash is up. Once 3 seconds have passed, each poll
        // that still has no AppState records another non-fatal; the splash lifts on the first poll
        // that sees a non-null state.
        splashScreen.setKeepOnScreenCondition {
            if (clock.now() - splashScreenStart > 3.seconds) {
                Logger2.recordNonFatal(IllegalStateException("Splash screen displayed over 3 seconds."))
            }
            appState.value == null
        }

        // The app's locale follows the chosen language.
        lifecycleScope.launch {
            // collectLatest cancels an unfinished locale update when a newer language arrives.
            viewModel.language.collectLatest { chosenLanguage ->
                LocaleUpdater(this@MainActivity).updateLocale(chosenLanguage)
            }
        }

        // An expired session shows the logged-out sheet while the activity is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LogoutCauseObserver(this@MainActivity).observe()
            }
        }

        // The user holder is updated only while resumed; values emitted while paused are not
        // applied until the activity resumes and collects again.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                userDao.userDetails().collect { storedUser ->
                    user.update(storedUser)
                }
            }
        }

        lifecycleScope.launch {
            // CREATED keeps this observer running from creation until the activity is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                KantarConsentObserver(this@MainActivity).observe()
            }
        }

        lifecycleScope.launch {
            // The collected values are discarded; collecting keeps the ANDROID_AA_TEST config flow
            // subscribed for the life of lifecycleScope.
            featureConfigManager.getFeatureConfig(FeatureConfigKeys.ANDROID_AA_TEST).collect()
        }

        // The referrer is passed as a string, or as null when the activity has none.
        viewModel.handleNewIntent(intent, referrer?.toString())

        // A link found by extractCustomerIODeeplink takes priority over the intent's data URI;
        // with neither present no navigation URI is set.
        val uri = extractCustomerIODeeplink(intent) ?: intent.data

        uri?.let { link ->
            viewModel.setNavigationUri(link)
        }

        // Also repeated in every onResume, along with checkPushDeviceStatus.
        viewModel.upsertPushDevice()

        // The version name is formatted into the version_name string resource before it is sent
        // for the compatibility check.
        val appVersion = getString(R.string.version_name, buildConfigProvider.versionName)
        viewModel.checkCompatibility(appVersion, buildConfigProvider.osVersion)

        setUpInAppUpdate()

        enableEdgeToEdge()

        // Everything inside runs with the providers built from these injected services and the
        // login state.
        setContentWithProviders(
            analyticsProvider,
            featureConfigManager,
            webViewConfig,
            translator,
            transitionScopeProvider,
            viewModel.isLoggedIn
        ) {
            // Collected with the lifecycle; the local copy next lets the null check smart-cast,
            // which a delegated property does not allow.
            val loadedAppState by viewModel.appState.collectAsStateWithLifecycle()
            val currentAppState = loadedAppState
            val appStateSource = viewModel.appState
            val coroutineScope = rememberCoroutineScope()
            val snackbarState by viewModel.snackbarState.collectAsStateWithLifecycle()
            val uiEvent by viewModel.uiEvent.collectAsStateWithLifecycle()
            // Becomes true when the NavHost builder runs and gates the UI event effect, so events
            // never navigate before the graph exists.
            var isNavGraphReady by remember { mutableStateOf(false) }
            val navController = rememberNavController()
            val snackbarHostState = remember { SnackbarHostState() }
            // Nothing is composed until an AppState arrives; the splash screen covers that time.
            if (currentAppState != null) {
                // remember has no key, so the initial tab is taken from the first loaded AppState
                // and later state changes do not reset it.
                val selectedDestinationState = remember {
                    mutableStateOf<BottomNavigationData.Destination?>(
                        currentAppState.bottomNavigation.initialTab
                    )
                }
                val selectedDestination by selectedDestinationState
                LoginOverlay { email, actionUrl ->
                    navController.navigate(AccountLinking(email, actionUrl))
                }
                // Saved across configuration changes, so an open startup sheet survives rotation.
                val startupBottomSheetState = rememberSaveable { mutableStateOf<StartupBottomSheet?>(null) }
                var startupBottomSheet by startupBottomSheetState

                // Keyed on the prompt itself, so a recomposition carrying the same prompt does not
                // show it again. The collector shows the prompt, opens an announcement through
                // startupBottomSheetState, and blocks further startup prompts.
                LaunchedEffect(currentAppState.startupUserPrompt) {
                    StartupPromptCollector(
                        currentAppState,
                        this@MainActivity,
                        navController,
                        startupBottomSheetState
                    ).showStartupPrompt()
                }

                // showSnackbar suspends until the snackbar is gone, so the state is consumed
                // afterwards. If snackbarState changes first, this effect is cancelled and that
                // call is skipped for the old state.
                LaunchedEffect(snackbarState) {
                    // The effect body is the snackbar helper, given the activity, the host state
                    // and the current snackbar state.
                    SnackbarEffect(this@MainActivity, snackbarHostState, snackbarState)
                }

                // Ui events are only handled once the navigation graph has been built
                LaunchedEffect(uiEvent to isNavGraphReady) {
                    // The delegated uiEvent is copied into a local val so the null check and the
                    // handler below work on one stable value.
                    val event = uiEvent
                    if (isNavGraphReady && event != null) {
                        LaunchUiEventEffect(this@MainActivity, navController, currentAppState, isNavGraphReady, event)
                    }
                }

                // Shared by the scaffold and updateDestinationState, which shows or hides the
                // navigation suite per route.
                val navigationSuiteState = rememberNavigationSuiteScaffoldState()
                // The collector keeps the currentAppState captured when it launched and restarts
                // only when isExploreTabEnabled changes. Other AppState changes do not refresh the
                // bottomNavigation it uses.
                LaunchedEffect(currentAppState.isExploreTabEnabled) {
                    navController.currentBackStackEntryFlow.collect { entry ->
                        // Sets the tab of the shown route. show and hide suspend while they
                        // animate, so they run in their own coroutine and do not hold up the back
                        // stack collector.
                        updateDestinationState(
                            currentAppState,
                            coroutineScope,
                            selectedDestinationState,
                            navigationSuiteState,
                            navController,
                            entry.destination,
                            entry.arguments
                        )
                    }
                }

                // Tracks views from navController's destinations through the tracking library.
                NavigationViewTrackingEffect(navController, true)

                // Screens at or below SizeClass.Large always get a bottom bar. Larger screens get
                // a rail in landscape and a bar otherwise; for example a large tablet held in
                // portrait still gets the bar.
                val layoutType = if (relativeScreenSize() <= SizeClass.Large) {
                    NavigationSuiteType.NavigationBar
                } else if (isConsideredLandscape()) {
                    NavigationSuiteType.NavigationRail
                } else {
                    NavigationSuiteType.NavigationBar
                }

                NavigationSuiteScaffold(
                    navigationItems = {
                        NavigationItems(
                            selectedDestination?.index ?: 0,
                            currentAppState.bottomNavigation
                        ) { index ->
                            if (currentAppState.isExploreTabEnabled) {
                                // With the start page, indices 0 to 3 map to start, search, My
                                // Home and broker search, as the bar draws them. Any other index
                                // throws.
                                val route: Any = when (index) {
                                    0 -> Explore
                                    1 -> SearchObject
                                    2 -> MyHomeList
                                    3 -> BrokerSearchRoute
                                    else -> error("Unknown tab")
                                }
                                // Tapping the tab already shown does nothing. Otherwise the route
                                // is pushed above Explore, launchSingleTop avoids a duplicate
                                // entry, and restoreState brings back any saved state of that tab.
                                val currentDestination = navController.currentDestination
                                if (currentDestination == null || !currentDestination.hasRoute(route::class)) {
                                    navController.navigate(route) {
                                        popUpTo(Explore)
                                        launchSingleTop = true
                                        restoreState = true
                                    }
                                }
                            } else {
                                // Without the start page, the order is search, broker search, My
                                // Home and My Torlenor, as the bar draws them.
                                val route: Any = when (index) {
                                    0 -> SearchObject
                                    1 -> BrokerSearchRoute
                                    2 -> MyHomeList
                                    3 -> MyTorlenor
                                    else -> error("Unknown tab")
                                }
                                // Same as above, but SearchObject is the root kept on the stack
                                // when switching tabs.
                                val currentDestination = navController.currentDestination
                                if (currentDestination == null || !currentDestination.hasRoute(route::class)) {
                                    navController.navigate(route) {
                                        popUpTo(SearchObject)
                                        launchSingleTop = true
                                        restoreState = true
                                    }
                                }
                            }
                        }
                    },
                    navigationSuiteType = layoutType,
                    navigationSuiteColors = NavigationSuiteDefaults.colors(
                        shortNavigationBarContainerColor = NestTheme.colors.background.secondary,
                        shortNavigationBarContentColor = NestTheme.colors.background.primary,
                        navigationRailContainerColor = NestTheme.colors.background.primary,
                        navigationRailContentColor = NestTheme.colors.background.secondary
                    ),
                    state = navigationSuiteState
                ) {
                    // Zero content insets leave inset handling to each screen, which matches the
                    // edge-to-edge window set up earlier.
                    Scaffold(
                        snackbarHost = {
                            SnackbarHost(
                                hostState = snackbarHostState,
                                snackbar = { snackbarData -> Snackbar(snackbarData) }
                            )
                        },
                        containerColor = NestTheme.colors.background.primary,
                        contentWindowInsets = WindowInsets(0, 0, 0, 0)
                    ) { padding ->
                        SharedTransitionLayout {
                            // One registry for the lifetime of this composition, shared by all
                            // screens through LocalSharedRadiusRegistry.
                            val sharedRadiusRegistry = remember { SharedRadiusRegistry() }
                            CompositionLocalProvider(
                                LocalSharedTransitionScope provides transitionScopeProvider.provide(this),
                                LocalSharedRadiusRegistry provides sharedRadiusRegistry
                            ) {
                                // The start destination follows isExploreTabEnabled; every screen
                                // switch fades in and out over 300 ms.
                                NavHost(
                                    navController = navController,
                                    startDestination = if (currentAppState.isExploreTabEnabled) {
                                        Explore
                                    } else {
                                        SearchObject
                                    },
                                    modifier = Modifier.padding(padding),
                                    enterTransition = { fadeIn(tween(300)) },
                                    exitTransition = { fadeOut(tween(300)) }
                                ) {
                                    isNavGraphReady = true
                                    mainNavigation(
                                        appStateSource,
                                        {
                                            // Popping only when a previous entry exists keeps the
                                            // start destination from being popped off, which would
                                            // leave the NavHost empty.
                                            if (navController.previousBackStackEntry != null) {
                                                navController.popBackStack()
                                            }
                                        },
                                        { route -> navController.navigate(route) },
                                        { message, actionLabel ->
                                            coroutineScope.launch {
                                                // showSnackbar suspends until the snackbar is gone,
                                                // so each message gets its own coroutine in the
                                                // composition's scope.
                                                snackbarHostState.showSnackbar(message, actionLabel)
                                            }
                                        },
                                        navController
                                    )
                                }
                            }
                        }

                        // skipPartiallyExpanded makes startup sheets open straight to full height.
                        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                        val translationTracker = rememberTranslationTracker(
                            analyticsProvider,
                            StartupPromptPage.Main
                        )

                        // Clears the sheet state first, so the when below stops composing the
                        // sheet, then hides the sheet state.
                        fun hideBottomSheet() = coroutineScope.launch {
                            startupBottomSheet = null
                            sheetState.hide()
                        }

                        when (startupBottomSheet) {
                            StartupBottomSheet.TRANSLATION_ANNOUNCEMENT -> TranslationIntroductionBottomSheet(
                                {
                                    translationTracker.trackLanguageBottomSheetClicked(TranslationElement.SWITCH_TO_ENGLISH)
                                    // Switching to English hides the announcement first and only
                                    // then opens the disclaimer, so the two sheets do not overlap.
                                    coroutineScope.launch {
                                        sheetState.hide()
                                        startupBottomSheet = StartupBottomSheet.TRANSLATION_DISCLAIMER
                                    }
                                },
                                {
                                    translationTracker.trackLanguageBottomSheetClicked(TranslationElement.KEEP_SWEDISH)
                                    hideBottomSheet()
                                },
                                {
                                    translationTracker.trackLanguageBottomSheetClicked(TranslationElement.CLOSE)
                                    hideBottomSheet()
                                },
                                {
                                    translationTracker.trackLanguageBottomSheetClicked(TranslationElement.DISMISS)
                                    hideBottomSheet()
                                },
                                sheetState
                            )

                            StartupBottomSheet.TRANSLATION_DISCLAIMER -> TranslationDisclaimerBottomSheet(
                                {
                                    translationTracker.trackLanguageDisclaimerBottomSheetClicked(TranslationElement.ACCEPT)
                                    // Accepting sets English through the view model; the language
                                    // collector in onCreate then updates the locale.
                                    viewModel.onLanguageChange(Language.ENGLISH)
                                    hideBottomSheet()
                                },
                                {
                                    translationTracker.trackLanguageDisclaimerBottomSheetClicked(TranslationElement.CLOSE)
                                    hideBottomSheet()
                                },
                                {
                                    translationTracker.trackLanguageDisclaimerBottomSheetClicked(TranslationElement.DISMISS)
                                    hideBottomSheet()
                                },
                                sheetState
                            )

                            // The first action only hides. The second opens the campaign page in
                            // web content, then hides.
                            StartupBottomSheet.SFPL_ANNOUNCEMENT -> SFPLAnnouncementBottomSheet(
                                ::hideBottomSheet,
                                {
                                    openWebContentUrl("https://www.homes.test/guider/salj-forst-betala-sen?utm_source=app&utm_medium=app_popup&utm_campaign=salj-forst-betala-sen")
                                    hideBottomSheet()
                                },
                                sheetState
                            )

                            null -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change keeps the view models for the recreated activity. Any other
        // destroy clears the store.
        if (!isChangingConfigurations) {
            viewModelStore.clear()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this one; the view model and navigation URI
        // then handle it the same way onCreate handles the first intent.
        setIntent(intent)
        viewModel.handleNewIntent(intent, referrer?.toString())
        val uri = extractCustomerIODeeplink(intent) ?: intent.data
        uri?.let { link -> viewModel.setNavigationUri(link) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so push registration and update status are refreshed each time the
        // user returns.
        viewModel.checkPushDeviceStatus()
        viewModel.upsertPushDevice()
        checkInAppUpdateStatus()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so install progress is observed only while the activity is visible.
        appUpdateManager.registerListener(installListener)
    }

    override fun onStop() {
        super.onStop()
        appUpdateManager.unregisterListener(installListener)
    }

    companion object {
        // Request codes for the in-app update flows
        private const val FORCE_UPDATE_COMPLETION_STATUS = 5000
        /**
         * Each update flow uses its own code, so onActivityResult can tell a declined flexible
         * update from a declined immediate one.
         */
        private const val FLEX_UPDATE_COMPLETION_STATUS = 6000

        private const val SNACKBAR_DURATION_SHORT: Long = 1150L
        /**
         * Tag for the Logger2 calls in this class.
         */
        private val TAG = MainActivity::class.java.simpleName

        /** Opens the startup sheet of [type]. */
        internal fun setAnnouncementShown(state: MutableState<StartupBottomSheet?>, type: StartupBottomSheet) {
            state.value = type
        }
    }
}
