/*
 * Holds the state of the screen for one followed home, chosen by the assisted homeId.
 * Followed-homes data from FollowedHomesRepository feeds myHomeUiState and then myHome, and the
 * valuation, notification switches and follow-intent form are all derived from it as StateFlows.
 * Similar listings, sales and brokers come from a separate per-home fetch started by
 * similarCardsRetryTrigger. myHomeTrigger refreshes the repository while logged in, and
 * viewResumeTrigger re-emits the home and re-reads device notification permission. User actions
 * write private MutableStateFlows or call the repository in viewModelScope, and one-shot events
 * stay set until the matching consume method clears them.
 */
package se.torlenor.android.myhome.viewmodel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.trigger
import se.torlenor.android.core.config.User
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.corehome.domain.dto.MyHomeNotificationType
import se.torlenor.android.corehome.domain.model.MissingRequiredField
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.ValuationFeedback
import se.torlenor.android.domain.models.myhome.FollowIntent
import unnamed.FollowHomeUiState
import unnamed.FollowHomeUiState.SubmissionState
import unnamed.FollowedHomesRepository
import unnamed.FollowedHomesState
import unnamed.ListingCollectionsCache
import unnamed.Logger2
import unnamed.MyHome
import unnamed.PushDeviceRegistrar
import unnamed.Result
import unnamed.UiState2
import unnamed.HasCoroutineContext
import unnamed.ValuePair
import unnamed.ValuationResult

/**
 * ViewModel for the My Home screen.
 * Uses the FollowedHomes repository.
 */
@HiltViewModel(assistedFactory = MyHomeViewModel.Factory::class)
class MyHomeViewModel @AssistedInject constructor(
    @Assisted internal val homeId: String,
    internal val enablePushNotifications: PushDeviceRegistrar,
    internal val user: User,
    private val userDao: UserDao,
    savedListingsCache: ListingCollectionsCache,
    val notificationManager: NotificationManagerCompat,
    internal val homeRepository: FollowedHomesRepository
) : ViewModel() {

    /**
     * Fired by loadMyHomeScreen; the init block combines it with the login flow, so a refresh
     * waits until it has fired at least once.
     */
    private val myHomeTrigger = trigger()
    private val similarCardsRetryTrigger = trigger()
    /**
     * Each emission makes myHomeFlow re-emit the current home and makes the notification flows
     * re-check their inputs.
     */
    val viewResumeTrigger = trigger()

    /**
     * Starts as Loading until the repository's followed-homes flow, passed through SpecialMap1
     * together with this ViewModel, yields a value; myHome and every home-based flow below derive
     * from this.
     */
    val myHomeUiState: StateFlow<FollowedHomesState> = SpecialMap1(homeRepository.getFollowedHomes(), this)
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = FollowedHomesState.Loading
        )

    internal val myHome = SpecialMap2(myHomeUiState)

    /**
     * deleteHome sets this to Loading and then to WarningState on success or ErrorState otherwise.
     */
    internal val _uiState = MutableStateFlow<UiState2>(UiState2.Loading)
    val uiState: StateFlow<UiState2> = _uiState

    fun hasSeenValuationNotice(): Boolean = user.hasSeenValuationNotice

    //region - Similar cards
    private val similarCardsState: Flow<MyHomeUiState> = similarCardsRetryTrigger.flow
        .transformLatest {
            // Loading is emitted first on every trigger, so a retry shows loading again, and
            // transformLatest cancels an unfinished fetch when a new trigger arrives.
            emit(MyHomeUiState.Loading)
            val result = homeRepository.getFollowedHome(homeId)

            when (result) {
                is Result.Success -> {
                    val data = result.data
                    emit(
                        MyHomeUiState.Success(
                            listings = data.similarListings,
                            sales = data.similarSales,
                            recommendedBrokers = data.recommendedBrokers
                        )
                    )
                }
                is Result.Failure -> {
                    Logger2.d(Exception("Failed to fetch similar cards for home $homeId"))
                    // A failed fetch only yields Error; results other than Success and Failure
                    // emit nothing beyond the Loading above.
                    emit(MyHomeUiState.Error)
                }
                else -> Unit
            }
        }

    /**
     * similarCardsState is a cold flow, so this, recommendedBrokersUiState and similarListings
     * each collect it separately; any state other than Success maps to an empty list here.
     */
    val similarSales: StateFlow<List<SaleCard>> = similarCardsState
        .map { (it as? MyHomeUiState.Success)?.sales ?: emptyList() }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = emptyList()
        )

    val recommendedBrokersUiState: StateFlow<HomeUiState> = SpecialMap4(similarCardsState)
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = HomeUiState.Loading
        )

    /**
     * combine emits nothing until the saved-collections map has emitted once, then re-emits the
     * same listings each time that map changes, so cards can redraw their saved state even though
     * the map value itself is dropped.
     */
    val similarListings: StateFlow<List<ListingCard>> =
        similarCardsState
            .map { (it as? MyHomeUiState.Success)?.listings ?: emptyList() }
            .combine(savedListingsCache.getListingToSavedCollectionIdsMap()) { listings, _ ->
                listings
            }.stateIn(
                scope = viewModelScope,
                started = configurationChangeCompatibleSharingStarted,
                initialValue = emptyList()
            )

    //endregion - Similar cards

    //region - Push notifications
    private val _showValuationFeedback = MutableStateFlow(false)
    val showValuationFeedback: StateFlow<Boolean> = _showValuationFeedback

    /**
     * Nothing here sets this to true; onConsumeSaveError clears it.
     */
    val saveError = MutableStateFlow(false)

    /**
     * null means no local override: the derived flow then falls back to the home's stored setting.
     * toggle methods write the saved value here.
     */
    internal val homePushNotificationUpdatedStateFlow = MutableStateFlow<Boolean?>(null)
    internal val homeEmailNotificationUpdatedStateFlow = MutableStateFlow<Boolean?>(null)

    // Re-emits the current home whenever the view is resumed.
    private val myHomeFlow = combine(myHome, viewResumeTrigger.flow) { highlightedHome, _ ->
        highlightedHome
    }

    /**
     * Resolves the push flag as local override, then stored setting, then false, paired with the
     * home id. Example: override null and stored push true gives true; override false gives false
     * whatever is stored. Stays null until both inputs have emitted.
     */
    private val homePushNotificationEnabledFlow: StateFlow<ValuePair<Boolean, String>?> = combine(
        homePushNotificationUpdatedStateFlow,
        myHomeFlow
    ) { isEnabled, myHome ->
        ValuePair<Boolean, String>(isEnabled ?: myHome?.notificationSettings
            ?.push ?: false, myHome?.id
            ?: "")
    }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = null
        )

    /**
     * Same resolution as the push flow, using the email setting and
     * homeEmailNotificationUpdatedStateFlow.
     */
    private val homeEmailNotificationEnabledFlow: StateFlow<ValuePair<Boolean, String>?> = combine(
        homeEmailNotificationUpdatedStateFlow,
        myHomeFlow
    ) { isEnabled, myHome ->
        ValuePair<Boolean, String>(isEnabled ?: myHome?.notificationSettings?.email ?: false, myHome?.id ?: "")
    }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = null
        )

    /**
     * areNotificationsEnabled is read only when this combine fires, so a permission change made in
     * system settings shows up on the next view resume or account-flag change.
     */
    val deviceNotificationEnabled = viewResumeTrigger.flow.combine(user.notificationsEnabledFlow) { _, isEnabled ->
        isEnabled && notificationManager.areNotificationsEnabled()
    } // Ensure notifications are allowed on both device and account

    // Push is only on when both device and home push notifications are enabled
    val isPushNotificationsEnabled = deviceNotificationEnabled
        .combine(homePushNotificationEnabledFlow) { isDeviceNotificationEnabled, homePushNotification ->
            isDeviceNotificationEnabled && (homePushNotification?.first ?: false)
        }

    /**
     * Emits nothing until viewResumeTrigger has fired once, and repeats the current value on every
     * resume.
     */
    val isEmailNotificationsEnabled = viewResumeTrigger.flow.combine(homeEmailNotificationEnabledFlow) { _, homeEmailNotification ->
        (homeEmailNotification?.first ?: false)
    } // Ignore viewResumeTrigger
    //endregion

    //region - Valuation
    val myHomeValuation: StateFlow<ValuationResult> = myHome
        .map { home -> home?.valuation ?: ValuationResult.Pending() }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = ValuationResult.Pending()
        )

    /**
     * Recomputed when either the home or its valuation changes; only the housing form comes from
     * the data, with UNKNOWN when no home is loaded.
     */
    val valuationPage: StateFlow<MyHomeValuationPage> = combine(
        myHome,
        myHomeValuation
    ) { home, _ ->
        MyHomeValuationPage(
            home?.housingForm ?: HousingFormEnum.UNKNOWN,
            0.0,
            null,
            0
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = MyHomeValuationPage(HousingFormEnum.UNKNOWN, 0.0, null, 0)
        )

    // Missing fields screen state
    private val _showMissingFieldsScreen = MutableStateFlow<List<MissingRequiredField>?>(null)
    val showMissingFieldsScreen: StateFlow<List<MissingRequiredField>?> = _showMissingFieldsScreen
    //endregion

    // Refresh home data when the user is logged in
    init {
        // Refreshes whenever the login flag or myHomeTrigger emits while logged in; collectLatest
        // cancels a running refresh when a newer emission arrives.
        viewModelScope.launch {
            userDao.loggedIn()
                .combine(myHomeTrigger.flow) { loggedIn, _ -> loggedIn }
                .collectLatest { isLoggedIn ->
                    if (isLoggedIn) {
                        homeRepository.refreshFollowedHomes()
                    }
                }
        }
        // Each login value is handed to a MyHomeStateObserver built with this ViewModel, and
        // collectLatest cancels the previous invocation on a new value.
        viewModelScope.launch { userDao.loggedIn().collectLatest(MyHomeStateObserver(this@MyHomeViewModel)::invoke) }
    }

    private val _followHomeIntentUiState = MutableStateFlow(FollowHomeUiState())

    /**
     * Combines the loaded home with the local form state through FollowStateReducer, so the
     * exposed state is rebuilt whenever either side changes.
     */
    val followHomeIntentUiState: StateFlow<FollowHomeUiState> =
        myHome.combine(_followHomeIntentUiState, FollowStateReducer()::invoke)
            .stateIn(
                scope = viewModelScope,
                started = configurationChangeCompatibleSharingStarted,
                initialValue = FollowHomeUiState()
            )

    /**
     * Determines which required fields are missing from the home details for valuation.
     */
    private fun determineMissingFields(home: MyHome): List<MissingRequiredField> {
        val details = home.details
        val missingFields = mutableListOf<MissingRequiredField>()

        // Tenure is required only for row houses. Example: a row house with null tenure and null
        // living area gives [TENURE, LIVING_AREA]; an apartment with null tenure but a living area
        // gives an empty list.
        if (home.housingForm == HousingFormEnum.ROW_HOUSE &&
            details.tenure == null
        ) {
            missingFields.add(MissingRequiredField.TENURE)
        }

        if (details.livingArea == null) {
            missingFields.add(MissingRequiredField.LIVING_AREA)
        }

        return missingFields
    }

    /**
     * Triggers fetching the valuation for the given home.
     */
    private suspend fun getHomeValuation(homeId: String) {
        homeRepository.getHomeValuationWithRetry(homeId)
    }

    private fun getNotificationTypes(
        isPushNotificationEnabled: Boolean?,
        isEmailNotificationEnabled: Boolean?,
        home: MyHome
    ): Set<MyHomeNotificationType> {
        val notifications = mutableSetOf<MyHomeNotificationType>()

        val pushEnabled = isPushNotificationEnabled ?: home.notificationSettings.push
        val emailEnabled = isEmailNotificationEnabled ?: home.notificationSettings.email

        if (pushEnabled) notifications.add(MyHomeNotificationType.PUSH)
        if (emailEnabled) notifications.add(MyHomeNotificationType.EMAIL)

        return notifications
    }

    /**
     * Handles valuation state updates.
     */
    internal suspend fun handleValuationStateUpdate(valuation: ValuationResult, home: MyHome) {
        when (valuation) {
            is ValuationResult.Pending -> {
                getHomeValuation(home.id)
            }
            is ValuationResult.Available -> {
                // Feedback is offered only when none has been given yet; any recorded feedback
                // hides it.
                _showValuationFeedback.value =
                    valuation.feedback == ValuationFeedback.NONE
            }
            is ValuationResult.MissingRequiredFields -> {
                // Only show the missing fields screen once per home (tracked in DB)
                val hasAlreadyShown = userDao.hasShownMissingFieldsScreen(home.id)
                    .first()

                if (!hasAlreadyShown) {
                    // First time: show the screen and mark as shown
                    val missingFields = determineMissingFields(home)
                    // With an empty list the home is not marked, so a later update may still show
                    // the screen.
                    if (missingFields.isNotEmpty()) {
                        _showMissingFieldsScreen.value = missingFields
                        // Marked after the value is set, so the screen shows even if this write is
                        // slow.
                        userDao.markHomeAsShownMissingFieldsScreen(home.id)
                    }
                }
                // If already shown, do nothing
            }

            is ValuationResult.ServiceError,
            is ValuationResult.Unavailable -> {
                // No action needed
            }
        }
    }

    fun onSubmitFollowHomeIntent() {
        val intent = _followHomeIntentUiState.value.selectedIntent
        // With no intent chosen the form gets a validation error and no request is sent.
        if (intent == null) {
            _followHomeIntentUiState.update {
                it.copy(submissionState = SubmissionState.ValidationErrorState)
            }
            return
        }

        viewModelScope.launch {
            _followHomeIntentUiState.update {
                it.copy(submissionState = SubmissionState.SubmittingState)
            }
            when (homeRepository.setFollowIntent(homeId, intent)) {
                is LegacyResult.LegacySuccess -> {
                    // Refresh home data to get the updated followIntent
                    launch { homeRepository.refreshFollowedHomes() }
                    _followHomeIntentUiState.update {
                        it.copy(
                            submissionState = SubmissionState.IdleState,
                            submittedEvent = intent,
                            showSuccessToast = true
                        )
                    }
                }
                is LegacyResult.LegacyError -> {
                    // ErrorState stays until consumeFollowHomeIntentError or a new selection
                    // resets it.
                    Logger2.d(Exception("Failed to set follow intent"))
                    _followHomeIntentUiState.update {
                        it.copy(submissionState = SubmissionState.ErrorState)
                    }
                }
            }
        }
    }

    fun consumeFollowHomeIntentError() {
        _followHomeIntentUiState.update {
            // Only ErrorState is reset, so a submission in progress or a validation error is left
            // untouched.
            if (it.submissionState == SubmissionState.ErrorState) {
                it.copy(submissionState = SubmissionState.IdleState)
            } else {
                it
            }
        }
    }

    fun onFollowHomeIntentSelected(intent: FollowIntent) {
        _followHomeIntentUiState.update {
            // Choosing an intent also clears any validation or error state from a previous submit.
            it.copy(selectedIntent = intent, submissionState = SubmissionState.IdleState)
        }
    }

    fun consumeFollowHomeIntentSuccessToast() {
        _followHomeIntentUiState.update {
            it.copy(showSuccessToast = false)
        }
    }

    fun consumeFollowHomeIntentSubmittedEvent() {
        _followHomeIntentUiState.update {
            it.copy(submittedEvent = null)
        }
    }

    fun consumeMissingFieldsScreenEvent() {
        _showMissingFieldsScreen.value = null
    }

    fun deleteHome() {
        _uiState.value = UiState2.Loading
        viewModelScope.launch {
            // first() waits until both myHome and viewResumeTrigger have emitted, so this uses the
            // home shown on screen.
            val myHome = myHomeFlow.first()
            val homeId = myHome?.id
            val result = if (myHome != null && homeId != null) {
                homeRepository.deleteHome(homeId = homeId)
            } else {
                null
            }

            when (result) {
                is LegacyResult.LegacySuccess -> {
                    _uiState.value = UiState2.WarningState()
                }
                else -> {
                    _uiState.value = UiState2.ErrorState()
                }
            }
        }
    }

    fun loadMyHomeScreen() {
        myHomeTrigger.update()
    }

    fun onNegativeFeedbackButtonClick(listingId: String) {
        viewModelScope.launch {
            val isError = homeRepository.sendValuationFeedback(
                homeId = listingId,
                feedback = ValuationFeedback.NEGATIVE
            ) !is LegacyResult.LegacySuccess
            // The feedback prompt stays visible (true) when sending fails and is hidden only after
            // a successful send.
            _showValuationFeedback.value = isError
        }
    }

    fun onPositiveFeedbackButtonClick(listingId: String) {
        viewModelScope.launch {
            val isError = homeRepository.sendValuationFeedback(
                homeId = listingId,
                feedback = ValuationFeedback.POSITIVE
            ) !is LegacyResult.LegacySuccess
            _showValuationFeedback.value = isError
        }
    }

    fun onConsumeSaveError() {
        saveError.update { false }
    }

    fun onSeenValuationNoticeMessage() {
        // Set synchronously so hasSeenValuationNotice returns true at once; the impression is
        // recorded in the DAO afterwards.
        user.hasSeenValuationNotice = true
        viewModelScope.launch {
            userDao.addValuationNoticeImpression()
        }
    }

    fun toggleEmailNotifications(isToggled: Boolean) {
        // Snapshot taken before launching, so the update works from the state as it was when the
        // user tapped.
        val emailEnabled = homeEmailNotificationEnabledFlow.value
        viewModelScope.launch {
            // Only a change the repository saved is kept. Nothing here resets this to null, so
            // after one saved toggle it overrides the stored setting for the life of this ViewModel.
            val scope = this
            EmailNotificationUpdater(emailEnabled?.let { ValuePair(it.first, it.second) }, isToggled, this@MyHomeViewModel)(
                object : HasCoroutineContext { override val coroutineContext = scope.coroutineContext }
            )
        }
    }

    fun togglePushNotifications(isToggled: Boolean) {
        // The resolved push state is read here before launching and passed with the requested
        // value to the two-argument togglePushNotifications.
        val pushEnabled = homePushNotificationEnabledFlow.value
        viewModelScope.launch {
            togglePushNotifications(pushEnabled, isToggled)
        }
    }

    /**
     * Shows the missing fields screen if the home lacks required fields.
     */
    fun showMissingFieldsScreen() {
        viewModelScope.launch {
            // Waits like deleteHome; unlike handleValuationStateUpdate this does not check or
            // record whether the screen was already shown for this home.
            val myHome = myHomeFlow.first() ?: return@launch
            val missingFields = determineMissingFields(myHome)
            if (missingFields.isNotEmpty()) {
                _showMissingFieldsScreen.value = missingFields
            }
        }
    }

    /**
     * Hilt supplies every constructor argument except homeId, which the caller passes to create.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            homeId: String
        ): MyHomeViewModel
    }

}
