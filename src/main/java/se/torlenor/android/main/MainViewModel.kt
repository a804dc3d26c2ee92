/*
 * Holds the main screen's state and turns incoming intents (deeplinks and push notification taps)
 * into one-shot UI events, snackbar states and back-stack changes. handleNewIntent is the entry
 * point: view or main intents carrying a URI are matched against a fixed sequence of deeplink
 * checks, and every other intent goes to handleNotificationIntent, which reads the notification
 * extras. uiEvent and snackbarState are single-slot state flows that the UI reads and then clears
 * through consumeUiEvent and consumeSnackbarState, so a newer value replaces one that has not yet
 * been consumed. Other public methods launch fire-and-forget coroutines in viewModelScope to
 * record prompt impressions, register or remove the push device and check app compatibility, and
 * several of them wrap failures in runCatching.
 */
package se.torlenor.android.main

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import se.torlenor.android.appdata.AppStateUseCase
import se.torlenor.android.common.analytics.amplitude.AmpliWrapper
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.martech.extractCustomerIODeeplink
import se.torlenor.android.core.compatibility.model.AppCompatibilityStatus
import se.torlenor.android.core.compatibility.model.Compatibility
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.containsToggle
import se.torlenor.android.core.models.Language
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.network.auth.AuthStateManager
import se.torlenor.android.core.network.errors.ServiceUnavailableError
import se.torlenor.android.core.network.errors.UnknownError
import se.torlenor.android.core.usecase.LanguageUseCase
import se.torlenor.android.deeplinks.createBackstackFromDeeplink
import se.torlenor.android.deeplinks.toRelativeUri
import se.torlenor.android.featureconfig.FeatureConfigKeys
import se.torlenor.android.notifications.NotificationRepository
import se.torlenor.android.notifications.pushnotifications.parser.TorlenorPushParser
import se.torlenor.android.pushnotifications.interactors.UpsertPushDevice
import se.torlenor.android.sellers.data.SellersPageRepository
import se.torlenor.android.utils.*
import unnamed.AppDispatchers
import unnamed.CompatibilityRepository
import unnamed.Logger2
import unnamed.MyHomeDetail
import unnamed.NetworkErrorMapper
import unnamed.PushDeviceRegistrar
import unnamed.PushNotificationTracker
import unnamed.SavedSearchRepository
import unnamed.SavedSearchStore
import unnamed.SavedSearch
import unnamed.SearchObject
import unnamed.UpdatePromptChecker
import unnamed.UserSessionCleaner

/**
 * Built by Hilt from injected dependencies; languageUseCase is only invoked once during
 * construction to produce language, so it is not kept as a property.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val user: User,
    private val userDao: UserDao,
    private val featureConfigManager: FeatureConfigManager,
    private val deletePushDevice: UserSessionCleaner,
    private val upsertPushDevice: UpsertPushDevice,
    private val compatibilityService: CompatibilityRepository,
    private val updatePromptLimiter: UpdatePromptChecker,
    private val savedSearchRepository: SavedSearchRepository,
    private val searchFilterRepository: SavedSearchStore,
    private val enablePushNotifications: PushDeviceRegistrar,
    private val notificationRepository: NotificationRepository,
    private val authStateManager: AuthStateManager,
    private val sellersPageRepository: SellersPageRepository,
    private val notificationTracker: PushNotificationTracker,
    private val pushParser: TorlenorPushParser,
    private val ampliWrapper: AmpliWrapper,
    private val appStateUseCase: AppStateUseCase,
    languageUseCase: LanguageUseCase,
) : ViewModel() {

    /**
     * Null means no snackbar is pending; it is set by handleThrowable, handleNewIntent and the
     * show methods, and cleared by consumeSnackbarState.
     */
    val snackbarState = MutableStateFlow<SnackbarState?>(null)
    /**
     * Holds at most one pending event; setNavigationUri only queues a deeplink while this is null.
     */
    val uiEvent = MutableStateFlow<UiEvent?>(null)
    /**
     * The URI the UI last reported through consumeNavigationUri; setNavigationUri compares against
     * it so the same deeplink is not emitted twice.
     */
    private val lastNavigationUri = MutableStateFlow<Uri?>(null)

    /**
     * Starts with SearchObject as the only entry; pushes append to the end and pops drop the last
     * element, so the last item is the top of the stack.
     */
    private val _backStack = MutableStateFlow<List<Any>>(listOf(SearchObject))
    val backStack: StateFlow<List<Any>> = _backStack.asStateFlow()

    /**
     * Stays null until appStateUseCase first emits.
     */
    val appState = appStateUseCase()
        .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, null)
    val language = languageUseCase()
    /**
     * Reports false until the DAO emits its first value.
     */
    val isLoggedIn = userDao.loggedIn().stateIn(
        viewModelScope,
        configurationChangeCompatibleSharingStarted,
        false,
    )
    /**
     * True only while the logout cause is SERVER_LOGOUT; onLoginAgainScreenInteraction resets the
     * cause, which turns this back to false.
     */
    val showLoginAgainScreen = authStateManager.logoutCause
        .map { it == LogoutCause.SERVER_LOGOUT }
        .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, false)

    /**
     * The three launches below run concurrently, so there is no guaranteed order between the
     * counter fetch, the seen-count reset and the persisted app-start increment.
     */
    init {
        viewModelScope.launch { notificationRepository.fetchNotificationCounter() }
        viewModelScope.launch {
            userDao.resetSeenPropertiesCount()
        }
        // Runs synchronously during construction, whereas the persisted counter below is
        // incremented later on a background dispatcher.
        user.incrementAppStarts()
        // The feature config lookup runs off the main thread, and its toggle result decides how
        // userDao.incrementAppStarts records the start.
        viewModelScope.launch(AppDispatchers.background()) {
            val featureConfig = featureConfigManager.getFeatureConfig(
                FeatureConfigKeys.HOME_VALUATION_ANNOUNCEMENT_ENABLED,
            )
            val isHomeValuationAnnouncementEnabled = featureConfig.containsToggle()
            userDao.incrementAppStarts(isHomeValuationAnnouncementEnabled)
        }
    }

    /**
     * Builds a main-selector intent for the browser category with the URI attached, so a browser
     * app is chosen to open the link instead of the app that claims it.
     */
    private fun getDefaultBrowserIntent(uri: Uri): Intent {
        return Intent.makeMainSelectorActivity(
            Intent.ACTION_MAIN,
            Intent.CATEGORY_APP_BROWSER,
        ).apply {
            data = uri
        }
    }

    /**
     * Only update-recommended and update-required statuses produce a HandleUpdate event; any other
     * status leaves uiEvent unchanged.
     */
    private fun handleCompatibilityResult(result: Compatibility) {
        try {
            when (result.status) {
                AppCompatibilityStatus.APP_UPDATE_RECOMMENDED, AppCompatibilityStatus.APP_UPDATE_REQUIRED ->
                    uiEvent.value =
                        UiEvent.HandleUpdate(result.status)

                else -> {}
            }
        } catch (iae: IllegalArgumentException) {
            // Ignored
        }
    }

    /**
     * Tracking happens before navigation and regardless of it; when a target extra is present it
     * decides the destination and the intent action is not consulted at all.
     */
    private fun handleNotificationIntent(intent: Intent) {
        intent.extras?.let { extras ->
            val target = extras.getString("target")
            val notificationType: String? = extras.getString("notification_type")
            if (notificationType != null) {
                // Falls back to "Torlenor" when the extra is absent.
                val notificationText: String = extras.getString("notificationText", "Torlenor")
                notificationTracker.trackPushNotification(notificationText, notificationType)
            } else {
                // A missing notification type is logged but does not stop the navigation handling
                // below.
                Logger2.logError(
                    IllegalStateException("Notification type is null: action: ${intent.action}, data: ${intent.data}, extras: ${intent.extras}"),
                )
            }
            if (target != null) {
                // return@let leaves only the let block, which here ends the method after the event
                // is set.
                when (val parseResult = pushParser.parse(target)) {
                    is TorlenorPushParser.ParseResult.Property -> {
                        uiEvent.value =
                            UiEvent.NavigateListing(listingId = parseResult.propertyId)
                        return@let
                    }

                    is TorlenorPushParser.ParseResult.SavedSearch -> {
                        // getSavedSearch runs asynchronously, so NavigateSearch is emitted before
                        // the saved search has been stored; the search screen has to pick it up
                        // from the store when it arrives.
                        getSavedSearch(
                            parseResult.savedSearchId,
                            SearchContext.PUSH_NOTIFICATION,
                        )
                        uiEvent.value = UiEvent.NavigateSearch
                        return@let
                    }
                    TorlenorPushParser.ParseResult.MyHome -> {
                        uiEvent.value = UiEvent.NavigateMyHome
                        return@let
                    }

                    // An unrecognised target emits nothing, and because the action fallback sits
                    // in the else branch it is skipped too.
                    TorlenorPushParser.ParseResult.Unknown -> {}
                }
            } else {
                // Without a target, the intent action picks the destination; when the required id
                // extra is missing, no event is emitted.
                when (intent.action) {
                    "ACTION_OPEN_PROPERTY" -> {
                        val propertyId = extras.getString("propertyId")
                        if (propertyId != null) {
                            uiEvent.value = UiEvent.NavigateListing(propertyId)
                        }
                    }

                    "ACTION_OPEN_SAVEDSEARCH" -> {
                        val subscription = extras.getString("savedSearchId")
                        if (subscription != null) {
                            getSavedSearch(subscription, SearchContext.PUSH_NOTIFICATION)
                            uiEvent.value = UiEvent.NavigateSearch
                        }
                    }

                    "ACTION_OPEN_MY_HOME" -> {
                        uiEvent.value = UiEvent.NavigateMyHome
                    }
                }
            }
        }
    }

    /**
     * Maps an error to a snackbar: unknown errors show an alert and are logged,
     * service-unavailable errors get their own state, and any other network error shows the
     * default error. A null error sets no snackbar.
     */
    private fun handleThrowable(error: Throwable?) {
        error?.let {
            when (NetworkErrorMapper.toNetworkErrorOrUnknown(it)) {
                is UnknownError -> {
                    snackbarState.value = SnackbarState.DisplayAlert
                    Logger2.logError(it)
                }

                is ServiceUnavailableError ->
                    snackbarState.value = SnackbarState.ServiceUnavailableError

                else -> snackbarState.value = SnackbarState.DefaultError
            }
        } ?: UnknownError()
    }

    /**
     * Limits the frequency for prompting the user to update the application.
     *
     * @param compatibility The compatibility information of the application.
     * @return The input compatibility object, or a compatibility object with the status as unknown
     * if an update is recommended but the update prompt is not due.
     */
    private suspend fun limitPromptFrequency(compatibility: Compatibility): Compatibility {
        // Only recommended updates are throttled; a required update passes through unchanged every
        // time.
        if (compatibility.status != AppCompatibilityStatus.APP_UPDATE_RECOMMENDED) return compatibility
        // Recommended and due: the prompt time is recorded now and the input is returned, so
        // handleCompatibilityResult emits HandleUpdate. Recommended but not due: the status
        // becomes UNKNOWN__ and no event is emitted.
        return if (updatePromptLimiter.isUpdatePromptDue()) {
            updatePromptLimiter.recordRecommendedPrompt(Instant.now())
            compatibility
        } else {
            Compatibility(compatibility.message, AppCompatibilityStatus.UNKNOWN__)
        }
    }

    /**
     * Replaces the whole stack, unlike backStackPush and backStackPop, which change only the top.
     */
    private fun setBackStack(backStack: List<Any>) {
        _backStack.update { backStack }
    }

    fun addMyHomeAnnouncementImpression() {
        viewModelScope.launch {
            userDao.addMyHomeAnnouncementImpression()
        }
    }

    fun addNotificationPromptImpression() {
        // The in-memory flag is set synchronously, before the impression is persisted in the
        // coroutine.
        user.didPromptUser = true
        viewModelScope.launch {
            userDao.addNotificationPromptImpression()
        }
    }

    /** Records an impression of the rating prompt */
    fun addRatingPromptImpression() {
        viewModelScope.launch {
            userDao.addRatingPromptImpression()
        }
    }

    fun addSFPLAnnouncementImpression() {
        viewModelScope.launch {
            userDao.addSFPLAnnouncementImpression()
        }
    }

    /** Records an impression of the translation announcement */
    fun addTranslationAnnouncementImpression() {
        viewModelScope.launch {
            userDao.addTranslationAnnouncementImpression()
        }
    }

    fun backStackPop(route: Any) {
        // Removes the top entry; on an empty list dropLast returns an empty list, so popping never
        // throws.
        _backStack.update { it.dropLast(1) }
    }

    fun backStackPush(route: Any) {
        // Appends route as the new top of the stack.
        _backStack.update { it + listOf(route) }
    }

    /** Blocks further startup prompts */
    fun blockStartupPrompts() {
        appStateUseCase.blockStartupPrompts()
    }

    /**
     * Check if this application version is compatible
     */
    fun checkCompatibility(versionName: String, advertisingId: String) {
        // A failed fetch is only logged and emits no event; a successful result passes through
        // limitPromptFrequency before handleCompatibilityResult.
        viewModelScope.launch {
            runCatching { compatibilityService.fetchCompatibility(versionName, advertisingId) }
                .onSuccess {
                    handleCompatibilityResult(limitPromptFrequency(it))
                }.onFailure {
                    Logger2.logError(it)
                }
        }
    }

    fun checkPushDeviceStatus() {
        viewModelScope.launch {
            // Acts only for logged-out users: if the last stored notification setting is still
            // enabled, the push device is removed through disableNotifications.
            if (userDao.isLoggedIn()) return@launch
            val lastNotificationsEnabledStatus = userDao.isNotificationsEnabled.first()
            if (lastNotificationsEnabledStatus) {
                disableNotifications()
            }
        }
    }

    fun consumeNavigationUri(uri: Uri?) {
        // Passing null clears the record, so any next URI given to setNavigationUri can be
        // emitted.
        lastNavigationUri.update { uri }
    }

    fun consumeSnackbarState() {
        snackbarState.value = null
    }

    fun consumeUiEvent() {
        uiEvent.value = null
    }

    fun disableNotifications() {
        viewModelScope.launch {
            // Failures are swallowed; success is only logged.
            runCatching { deletePushDevice.logout() }
                .onSuccess {
                    Logger2.info("Push device deleted")
                }
        }
    }

    fun enableNotifications() {
        viewModelScope.launch {
            // Registration failures are swallowed without logging.
            runCatching {
                enablePushNotifications.registerPushDevice()
            }
        }
    }

    fun getSavedSearch(savedSearchId: String, searchContext: SearchContext) {
        viewModelScope.launch {
            runCatching {
                // Every emission of the cached-then-network flow overwrites the stored search, so
                // a cached copy is saved first and replaced when the network copy arrives. Only
                // listingSearch is taken from the result; title, origin and id are fixed here.
                savedSearchRepository.getCachedThenNetworkSavedSearch(savedSearchId)
                    .collect { savedSearch ->
                        searchFilterRepository.saveSearch(
                            SavedSearch(
                                listingSearch = savedSearch.listingSearch,
                                title = "Sparad sökning",
                                origin = SearchOrigin.SAVED_SEARCH,
                                savedSearchId = savedSearchId,
                            ),
                        )
                    }
            }.onFailure {
                // Failures from fetching or saving are logged and then turned into a snackbar by
                // handleThrowable.
                Logger2.logError(it)
                handleThrowable(it)
            }
        }
    }

    fun handleNewIntent(intent: Intent, referrer: String?) {
        // Intents without an action are ignored completely; attribution parameters are set for
        // every intent that has one, including notification taps.
        intent.action?.let { action ->
            val uri: Uri? = extractCustomerIODeeplink(intent) ?: intent.data
            ampliWrapper.setInitialAttributionParams(
                intentUri = uri?.toString(),
                referrer = referrer,
            )

            // Deeplink
            if ((action == Intent.ACTION_VIEW || action == Intent.ACTION_MAIN) && uri != null) {
                val uriString = uri.toString()
                // Links flagged by isUniversalLinkFalse are sent to the browser, and the back
                // stack is left untouched.
                if (isUniversalLinkFalse(uriString)) {
                    uiEvent.value = UiEvent.OpenDefaultBrowser(getDefaultBrowserIntent(uri))
                } else {
                    // The back stack is rebuilt from the relative URI before any event is chosen,
                    // for every in-app link, including the four kinds excluded below.
                    setBackStack(createBackstackFromDeeplink(uri.toRelativeUri()))
                    // Collection, collection-invitation, communication-settings and broker links
                    // get only the rebuilt back stack, with no uiEvent or snackbar.
                    if (!isListingCollectionInvitationDeeplink(uriString) &&
                        !isListingCollectionDeeplink(uriString) &&
                        !isCommunicationSettingsDeeplink(uriString) &&
                        !isBrokerDeeplink(uriString)
                    ) {
                        // The checks run in order and the first match wins. The seller page URL is
                        // saved asynchronously, while the navigation event is set at once.
                        if (sellersPageRepository.isSellerPageUrl(uriString)) {
                            viewModelScope.launch {
                                sellersPageRepository.setSellersPageUrl(uriString)
                            }

                            uiEvent.value = UiEvent.NavigateMyTorlenorOrExplore()
                        } else if (isMyHomeDeeplink(uriString)) {
                            // Without a home id the My Home overview opens and return leaves
                            // handleNewIntent entirely; with an id, the detail entry is pushed on
                            // top of the freshly built stack.
                            val homeId = getHomeIdFromMyHomeUri(uriString) ?: run {
                                uiEvent.value = UiEvent.NavigateMyHome
                                return
                            }
                            backStackPush(MyHomeDetail(homeId))
                            uiEvent.value = UiEvent.NavigateMyHomeDetail(homeId)
                        } else if (isLegacySavedListingsDeeplink(uriString)) {
                            uiEvent.value = UiEvent.NavigateMyTorlenorOrExplore()
                        } else if (isLoginDeeplink(uriString)) {
                            // Prompt login when return_to points to My Torlenor
                            if (uri.getQueryParameter("return_to")?.let {
                                    isMyTorlenorDeeplink(
                                        it,
                                    )
                                } == true ||
                                isMyTorlenorLoginDeeplinkWithReturnTo(
                                    uriString,
                                )
                            ) {
                                uiEvent.value = UiEvent.NavigateMyTorlenorOrExplore(true)
                            } else {
                                // Any other login link, including one without return_to, emits the
                                // plain Login event.
                                uiEvent.value = UiEvent.Login
                            }
                        } else if (isSavedSearchesDeeplink(uriString)) {
                            val subscription = uri.getQueryParameter("subscription")
                            // A non-empty subscription loads that saved search, while a missing or
                            // empty one opens the link in the browser instead.
                            if (subscription.isNotNullNorEmpty()) {
                                getSavedSearch(subscription, SearchContext.DEEPLINK)
                                uiEvent.value = UiEvent.NavigateSearch
                            } else {
                                uiEvent.value = UiEvent.OpenDefaultBrowser(
                                    intent = getDefaultBrowserIntent(
                                        uri,
                                    ),
                                )
                            }
                        } else if (isSearchDeeplink(uriString)) {
                            uiEvent.value = UiEvent.NavigateSearch
                        } else if (getPropertyIdFromUri(uriString).isNotEmpty()) {
                            val propertyId = getPropertyIdFromUri(uriString)
                            // toBoolean is true only for "true" ignoring case, so
                            // contactFormOpen=1 gives false, and an absent parameter also gives
                            // false.
                            val shouldOpenContactBroker = uri.getQueryParameter("contactFormOpen")
                                ?.toBoolean() ?: false
                            // Passed through as-is, null when absent; it is not used for sold
                            // listings.
                            val showingsModalOpenId = uri.getQueryParameter("showingsModalOpen")
                            // Sold properties open the sold listing screen, which takes no
                            // contact-form or showings options.
                            if (isSoldProperty(uriString)) {
                                uiEvent.value = UiEvent.NavigateSoldListing(propertyId)
                            } else {
                                uiEvent.value =
                                    UiEvent.NavigateListing(
                                        propertyId,
                                        shouldOpenContactBroker,
                                        showingsModalOpenId,
                                    )
                            }
                        } else {
                            // Links that match no check show the deeplink error and are recorded
                            // in Crashlytics as a non-fatal exception that includes the full URI.
                            snackbarState.value = SnackbarState.DeeplinkError
                            FirebaseCrashlytics.getInstance().let { crashlytics ->
                                crashlytics.recordException(Exception("Unable to open link: $uriString"))
                            }
                        }
                    }
                }
            } else { // Notification
                // Covers every intent with an action that was not treated as a deeplink above.
                handleNotificationIntent(intent)
            }
        }
    }

    /** Fetches the notification counter again, as at start. */
    suspend fun refresh() {
        notificationRepository.fetchNotificationCounter()
    }

    fun navigateToMyHome() {
        uiEvent.value = UiEvent.NavigateMyHome
    }

    fun onLanguageChange(language: Language) {
        viewModelScope.launch {
            userDao.updateLanguage(language)
        }
    }

    fun onLoginAgainScreenInteraction() {
        authStateManager.resetLogoutClause()
    }

    fun setNavigationUri(uri: Uri) {
        // The URI is dropped, not deferred, when an event is pending or it equals the last
        // consumed URI. For example, after consumeNavigationUri(u), calling setNavigationUri(u)
        // emits nothing.
        if (uiEvent.value == null && lastNavigationUri.value != uri) {
            uiEvent.value = UiEvent.NavigateDeeplink(uri)
        }
    }

    fun showAccountLinkingErrorSnackbar() {
        snackbarState.value = SnackbarState.AccountLinkingError
    }

    fun showCompleteUpdateSnackbar() {
        snackbarState.value = SnackbarState.CompleteUpdate
    }

    fun showDeeplinkError() {
        snackbarState.value = SnackbarState.DeeplinkError
    }

    fun showDefaultErrorSnackbar() {
        snackbarState.value = SnackbarState.DefaultError
    }

    fun showLoginSuccessSnackbar() {
        snackbarState.value = SnackbarState.LoginSuccess
    }

    /**
     * Upsert push device if the user is logged in and has enabled notifications
     */
    fun upsertPushDevice() {
        viewModelScope.launch {
            // Skips the call when the user is logged out or the in-memory notification flag is
            // off; upsert failures are swallowed.
            if (!userDao.isLoggedIn() || !user.notificationsEnabled) {
                return@launch
            }
            runCatching { upsertPushDevice.invoke() }
        }
    }

    /**
     * One-shot UI events. The data variants compare by value and a MutableStateFlow ignores equal
     * assignments, so setting an equal event while one is still pending emits nothing new.
     * ShowMessage is a plain class and compares by identity.
     */
    sealed interface UiEvent {
        class ShowMessage(val message: String) : UiEvent
        data object Login : UiEvent
        data object NavigateSearch : UiEvent
        data class HandleUpdate(val compatibility: AppCompatibilityStatus) : UiEvent
        data class NavigateListing(
            val listingId: String,
            val shouldOpenContactBroker: Boolean = false,
            val showingsModalOpenId: String? = null,
        ) : UiEvent

        data class NavigateDeeplink(val uri: Uri) : UiEvent
        data class OpenDefaultBrowser(val intent: Intent) : UiEvent
        data class NavigateSoldListing(val listingId: String) : UiEvent
        data object NavigateMyHome : UiEvent
        data class NavigateMyHomeDetail(val homeId: String) : UiEvent
        data class NavigateMyTorlenorOrExplore(val promptLogin: Boolean = false) : UiEvent
    }

    /**
     * Every state is a data object, so setting the same state again before it is consumed does not
     * notify collectors a second time.
     */
    sealed interface SnackbarState {
        data object CompleteUpdate : SnackbarState
        data object LoginSuccess : SnackbarState
        data object DeeplinkError : SnackbarState
        data object DisplayAlert : SnackbarState
        data object ServiceUnavailableError : SnackbarState
        data object DefaultError : SnackbarState
        data object AccountLinkingError : SnackbarState
    }
}
