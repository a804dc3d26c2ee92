/*
 * A Hilt view model for the main activity that turns user, notification and auth flows into
 * StateFlows the UI observes, and sends one-off LiveEvents for dialogs, errors and update prompts.
 * uiState merges two notification badge flows, the selected tab and the user's initials into a
 * fixed list of four tabs. Compatibility results go through limitPromptFrequency and then
 * handleCompatibilityResult, which may log out a legacy user and emit an AppUpdate event. Most
 * side effects are launched in viewModelScope, and several methods read and write flags on the
 * shared injected User object.
 */
package se.torlenor.android.main

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.compatibility.CompatibilityService
import se.torlenor.android.core.compatibility.model.AppCompatibilityStatus
import se.torlenor.android.core.compatibility.model.Compatibility
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.Legacy
import se.torlenor.android.core.network.auth.AuthStateManager
import se.torlenor.android.core.network.errors.ServiceUnavailableError
import se.torlenor.android.core.network.errors.UnknownError
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.errors.ErrorMapper
import se.torlenor.android.logging.AppLogger
import se.torlenor.android.notifications.NotificationRepository
import se.torlenor.android.push.DeletePushDevice
import se.torlenor.android.push.EnablePushNotifications
import se.torlenor.android.push.UpsertPushDevice
import se.torlenor.android.root.SearchFilter
import se.torlenor.android.savedsearch.SavedSearchService
import se.torlenor.android.searchfilter.SearchFilterRepository
import se.torlenor.android.updateprompt.UpdatePromptLimiter

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    val user: User,
    val userDao: UserDao,
    private val deletePushDevice: DeletePushDevice,
    private val upsertPushDevice: UpsertPushDevice,
    private val compatibilityService: CompatibilityService,
    private val updatePromptLimiter: UpdatePromptLimiter,
    val savedSearchService: SavedSearchService,
    val searchFilterRepository: SearchFilterRepository,
    private val enablePushNotifications: EnablePushNotifications,
    private val remoteConfigManager: RemoteConfigManager,
    private val notificationRepository: NotificationRepository,
    private val authStateManager: AuthStateManager,
) : ViewModel() {

    /**
     * Stays null until userDao emits; WhileSubscribed stops collecting upstream while nothing
     * observes it.
     */
    private val userInitials: StateFlow<String?> = userDao.getInitials()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * Starts on Search, matching the initial uiState, and only setSelectedTab changes it.
     */
    private val selectedTab = MutableStateFlow<Route>(Route.Search)
    /**
     * True only when the logged-in authentication is Legacy; a null loggedIn maps to false.
     * handleCompatibilityResult reads .value, so before the first emission it sees the initial
     * false.
     */
    private val isLegacyUser: StateFlow<Boolean> = userDao.userProperties
        .map {
            when (it.loggedIn?.authentication) {
                is Legacy -> true
                else -> false
            }
        }
        .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, false)
    /**
     * One-off signals to the activity, sent from the notification, compatibility and error paths.
     */
    var events: LiveEvent<Event> = LiveEvent()

    /**
     * Tab order is fixed: ResultList, BrokerSearch, MyHome, MyTorlenor. combine emits only after
     * all four sources have emitted once, so until then the initial state below shows no badges
     * and null initials.
     */
    val uiState: StateFlow<MainActivityUiState> =
        combine(
            notificationRepository.getShowMyHomeNotification(),
            notificationRepository.getShowMyTorlenorNotification(),
            selectedTab,
            userInitials,
        ) { showMyHomeNotification, showMyTorlenorNotification, selected, initials ->
            val tabs = listOf(
                Tab.ResultList,
                Tab.BrokerSearch,
                Tab.MyHome(showMyHomeNotification),
                Tab.MyTorlenor(showMyTorlenorNotification, initials),
            )
            MainActivityUiState(selectedTab = selected, availableTabs = tabs)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            MainActivityUiState(
                selectedTab = Route.Search,
                availableTabs = listOf(
                    Tab.ResultList,
                    Tab.BrokerSearch,
                    Tab.MyHome(false),
                    Tab.MyTorlenor(false, null),
                ),
            ),
        )

    /**
     * True after a server-side logout or after logoutLegacyUser stored the legacy flag; for
     * example, any other logout cause with the flag false gives false.
     */
    val showLoginAgainScreen: StateFlow<Boolean?> =
        authStateManager.logoutCause.combine(userDao.userProperties.map { it.wasLoggedInWithLegacyLogin }) { logoutCause, wasLoggedInWithLegacyLogin ->
            logoutCause == AuthStateManager.LogoutCause.SERVER_LOGOUT || wasLoggedInWithLegacyLogin
        }.stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, false)

    /**
     * Each emission of loggedInFlow refetches the notification counter. The collect never returns,
     * so this coroutine lasts until the scope is cancelled.
     */
    init {
        viewModelScope.launch {
            user.loggedInFlow.collect {
                notificationRepository.fetchNotificationCounter()
            }
        }
    }

    val shouldShowRatingPrompt: StateFlow<Boolean?> =
        userDao.shouldShowRatingPrompt().stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            false,
        )

    /**
     * Writes the impression in the background; shouldShowRatingPrompt picks up any change through
     * the DAO flow.
     */
    fun addRatingPromptImpression() {
        viewModelScope.launch { userDao.addRatingPromptImpression() }
    }

    /**
     * Clears both inputs of showLoginAgainScreen: the logout cause is reset at once, while the
     * legacy flag is written in a coroutine.
     */
    fun onLoginAgainScreenInteraction() {
        authStateManager.resetLogoutClause()
        viewModelScope.launch {
            userDao.setWasLoggedInWithLegacyLogin(false)
        }
    }

    /**
     * Failures of the service call are only logged. On success the result is first throttled, then
     * handled.
     */
    fun checkCompatibility(
        appVersion: String,
        osVersion: String,
    ) {
        viewModelScope.launch {
            runCatching {
                compatibilityService.checkCompatibility(appVersion, osVersion)
            }
                .onSuccess {
                    handleCompatibilityResult(limitPromptFrequency(it))
                }
                .onFailure { AppLogger.d(it) }
        }
    }

    /**
     * Registers the device only for a logged-in user with notifications enabled; any failure is
     * dropped by runCatching.
     */
    fun upsertPushDevice() {
        if (user.isLoggedIn() && user.notificationsEnabled) {
            viewModelScope.launch {
                runCatching {
                    upsertPushDevice.upsert()
                }
            }
        }
    }

    /**
     * Only success is logged; a failed delete produces no event.
     */
    fun disableNotifications() {
        viewModelScope.launch {
            runCatching {
                deletePushDevice.delete()
            }
                .onSuccess { AppLogger.i("Push device deleted") }
        }
    }

    /**
     * Marking the user as prompted keeps checkNotificationsEnabled from showing the dialog again.
     */
    fun disableNotificationsByClick() {
        user.didPromptUser = true
        viewModelScope.launch { userDao.addNotificationPromptImpression() }
        disableNotifications()
    }

    /**
     * The dialog is sent only when notifications are off, the user has not been prompted and is
     * logged in.
     */
    fun checkNotificationsEnabled() {
        if (!user.notificationsEnabled && !user.didPromptUser && user.isLoggedIn()) {
            events.send(Event.ShowEnableNotificationDialog)
        }
    }

    /**
     * onlyUpdateIfSearchQueryHasNoText is set to true for saved searches.
     */
    fun savedSearchSelected(savedSearch: SavedSearch) {
        notifyFilterChanged(
            SearchFilter(
                filter = savedSearch.searchFilter,
                title = "Sparad sökning",
                searchType = SearchResultEvent.SearchType.SAVED_SEARCH,
                onlyUpdateIfSearchQueryHasNoText = true,
            ),
        )
    }

    /**
     * A logged-out user who still holds a push device id has that device deleted.
     */
    fun checkPushDeviceStatus() {
        if (!user.isLoggedIn() && user.pushDeviceId != "") {
            disableNotifications()
        }
    }

    /**
     * The tab is set first so uiState reflects it before any side effect runs.
     */
    fun setSelectedTab(route: Route) {
        selectedTab.value = route
        when (route) {
            Route.MyHome -> {
                if (user.showMyHomeTooltip && user.isLoggedIn()) {
                    user.showMyHomeTooltip = false
                    viewModelScope.launch { userDao.addMyHomeTooltipImpression(true) }
                }
                // When myhome is visible mark myhome notifications as seen
                if (user.isLoggedIn()) {
                    // Failures while marking notifications as seen are ignored.
                    viewModelScope.launch {
                        runCatching {
                            notificationRepository.markMyHomeNotificationsAsSeen()
                        }
                    }
                }
            }

            Route.MyTorlenor -> {
                if (user.showMyTorlenorTooltip && user.isLoggedIn()) {
                    user.showMyTorlenorTooltip = false
                    viewModelScope.launch { userDao.addMyTorlenorTooltipImpression(true) }
                }
            }

            // The when is exhaustive over Route, so a new route needs its own branch here.
            Route.Search, Route.Broker -> Unit
        }
    }

    @VisibleForTesting
    fun notifyFilterChanged(filter: SearchFilter) {
        searchFilterRepository.updateFilter(filter)
    }

    /**
     * Matches on the enum name. Example: RECOMMENDED with canPrompt true records now and returns
     * the input; with canPrompt false the status becomes UNKNOWN__, keeping the message and legacy
     * flag, so handleCompatibilityResult sends no event. APP_UPDATE_REQUIRED is never throttled.
     */
    @VisibleForTesting
    internal fun limitPromptFrequency(compatibility: Compatibility): Compatibility =
        if (compatibility.status.name == "APP_UPDATE_RECOMMENDED") {
            if (updatePromptLimiter.canPrompt()) {
                updatePromptLimiter.recordPrompt(Instant.now())
                compatibility
            } else {
                Compatibility(
                    compatibility.message,
                    AppCompatibilityStatus.UNKNOWN__,
                    compatibility.isLegacyLoginSupported,
                )
            }
        } else {
            compatibility
        }

    @VisibleForTesting
    fun handleCompatibilityResult(compatibility: Compatibility) {
        // The legacy-support flag is stored before shouldLogoutLegacyUser is read, and any logout
        // happens before the update event is sent. An IllegalArgumentException from any step skips
        // the remaining steps.
        try {
            remoteConfigManager.setIsLegacyLoginSupported(compatibility.isLegacyLoginSupported)
            val shouldLogoutLegacyUser =
                remoteConfigManager.shouldLogoutLegacyUser && isLegacyUser.value && user.isLoggedIn()
            if (shouldLogoutLegacyUser) {
                logoutLegacyUser()
            }
            when (compatibility.status) {
                AppCompatibilityStatus.APP_UPDATE_REQUIRED,
                AppCompatibilityStatus.APP_UPDATE_RECOMMENDED,
                    -> events.send(Event.AppUpdate(compatibility.status))

                else -> Unit
            }
        } catch (e: IllegalArgumentException) {
            // Ignored
        }
    }

    /**
     * Example: current false with count 0 sets a cooldown and makes the count 1, then a second
     * dismissal makes it 2; at 2, or when current is true, the tooltip is turned off. The
     * impression is recorded with current in every case.
     */
    fun updateMyHomeTooltipStatus(current: Boolean) {
        if (!current && user.myHomeTooltipDisplayCount < MAX_WEEKS_TOOLTIP_DISPLAY_THRESHOLD) {
            user.setMyHomeTooltipCoolDown()
            user.myHomeTooltipDisplayCount++
        } else {
            user.showMyHomeTooltip = false
        }
        viewModelScope.launch { userDao.addMyHomeTooltipImpression(current) }
    }

    fun updateMyTorlenorTooltipStatus(current: Boolean) {
        // Same rule as updateMyHomeTooltipStatus, for the MyTorlenor tooltip.
        if (!current && user.myTorlenorTooltipDisplayCount < MAX_WEEKS_TOOLTIP_DISPLAY_THRESHOLD) {
            user.setMyTorlenorTooltipCoolDown()
            user.myTorlenorTooltipDisplayCount++
        } else {
            user.showMyTorlenorTooltip = false
        }
        viewModelScope.launch { userDao.addMyTorlenorTooltipImpression(current) }
    }

    /**
     * Both tooltip queries return the DAO results directly, for the activity to observe.
     */
    fun showMyHomeTooltip() = userDao.shouldShowMyHomeTooltip()

    fun showMyTorlenorTooltip() = userDao.shouldShowMyTorlenorTooltip()

    /**
     * A null throwable sends no event. Mapped UnknownError shows an alert and is logged,
     * ServiceUnavailableError gets its own event, and anything else gets DefaultError.
     */
    @VisibleForTesting
    fun handleThrowable(throwable: Throwable?) {
        throwable?.let { throwable ->
            when (ErrorMapper.map(throwable)) {
                is UnknownError -> {
                    events.send(Event.DisplayAlert)
                    AppLogger.d(throwable)
                }

                is ServiceUnavailableError -> events.send(Event.ServiceUnavailableError)

                else -> {
                    events.send(Event.DefaultError)
                }
            }
        } ?: UnknownError()
    }

    /**
     * The in-memory logout runs at once. The DAO logout and then the legacy flag are written in
     * order in one coroutine, which turns showLoginAgainScreen true.
     */
    @VisibleForTesting
    fun logoutLegacyUser() {
        user.logout()
        viewModelScope.launch {
            userDao.logout()
            userDao.setWasLoggedInWithLegacyLogin(true)
        }
    }

    /**
     * The impression write and the enable call run in separate coroutines, so neither waits for
     * the other; enable failures are swallowed.
     */
    fun enableNotifications() {
        user.didPromptUser = true
        viewModelScope.launch { userDao.addNotificationPromptImpression() }
        viewModelScope.launch {
            runCatching {
                enablePushNotifications.enable()
            }
        }
    }

    /**
     * Builds the same filter as savedSearchSelected but also records the call source. A failed
     * fetch is logged and mapped to an error event by handleThrowable.
     */
    fun getSavedSearch(savedSearchId: String, context: SearchResultEvent.SearchContext) {
        viewModelScope.launch {
            runCatching {
                savedSearchService.getSavedSearch(savedSearchId)
            }
                .onSuccess { notifyFilterChanged(
                    SearchFilter(
                        filter = it.searchFilter,
                        title = "Sparad sökning",
                        searchType = SearchResultEvent.SearchType.SAVED_SEARCH,
                        resultListCallSource = context,
                        onlyUpdateIfSearchQueryHasNoText = true,
                    ),
                ) }
                .onFailure {
                    AppLogger.d(it)
                    handleThrowable(it)
                }
        }
    }

    sealed class Event {
        /**
         * Carries only APP_UPDATE_REQUIRED or APP_UPDATE_RECOMMENDED, as sent by
         * handleCompatibilityResult.
         */
        class AppUpdate(val compatibility: AppCompatibilityStatus) : Event()
        data object DisplayAlert : Event()
        data object ServiceUnavailableError : Event()
        data object DefaultError : Event()

        data object ShowEnableNotificationDialog : Event()
    }

    sealed interface Tab {
        data object ResultList : Tab

        data object BrokerSearch : Tab

        /**
         * hasBadge comes from the MyHome notification flow in uiState.
         */
        data class MyHome(val hasBadge: Boolean) : Tab

        /**
         * initials are null until userDao supplies them.
         */
        data class MyTorlenor(val hasBadge: Boolean, val initials: String?) : Tab
    }

    data class MainActivityUiState(
        val selectedTab: Route,
        val availableTabs: List<Tab>,
    )

    companion object {
        /**
         * Shared by both tooltip methods: after two dismissals the tooltip stops showing.
         */
        const val MAX_WEEKS_TOOLTIP_DISPLAY_THRESHOLD = 2
    }
}
