/*
 * Loads the user's first home from MyHomeServices and exposes it, with its valuation, listings,
 * sold listings, images, loading flag and notification toggles, as LiveData and StateFlows for a
 * details screen. loadHome drives the data: it publishes the home, starts valuation polling in a
 * child coroutine, then fetches items, brokers and images one after another. The home LiveData
 * feeds homeFlow, which is combined with the RetryController's retryTrigger to report notification
 * settings to analytics and to build the push and email state flows that the toggle handlers read.
 * Many click handlers only forward an event to Ga4MyHomeTracker.
 */
package se.torlenor.android.myhome.view.details

import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import ax.MyHomeServices
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import cx.HomeValuationMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import er.MyHomeDetailsUiState
import et.EventChannel
import fo.Valuation
import ft.AppLogger
import hq.AppDispatchers
import hq.RetryController
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pp.BrokerSearchImagesService
import se.torlenor.android.apollo.type.HomeValuationConfidenceLevelValue
import se.torlenor.android.apollo.type.HomeValuationFeedback
import se.torlenor.android.apollo.type.HomeValuationState
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationScreenEvent
import se.torlenor.android.myhome.model.MyHome
import se.torlenor.android.myhome.view.root.Ga4MyHomeTracker
import se.torlenor.android.domain.models.PropertyListingItem
import unnamed.SoldListing
import ws.User

/**
 * Hilt injects the constructor; notificationManager is not stored as a field and is only reached
 * through the homeFlow and pushNotificationsAllowed lambdas that capture it.
 */
@HiltViewModel
class MyHomeDetailsViewModel @Inject constructor(
    private val myHomeServices: MyHomeServices,
    private val brokerSearchImagesService: BrokerSearchImagesService,
    private val ga4MyHomeTracker: Ga4MyHomeTracker,
    private val enablePushNotifications: EnablePushNotifications,
    private val user: User,
    notificationManager: NotificationManagerCompat
) : ViewModel() {
    /**
     * One-off events for the screen, sent through events rather than held as state.
     */
    sealed class MyHomeEvent {
        object Dismissed : MyHomeEvent()

        /**
         * wasRemoved is the boolean returned by deleteHome, or false when that call throws.
         */
        data class OnHomeDeleted(val wasRemoved: Boolean) : MyHomeEvent()
    }

    val events = EventChannel<MyHomeEvent>()

    /**
     * Public and mutable, but in this class only loadHome writes it; home is the read-only view
     * that homeFlow observes.
     */
    val homeState: MutableLiveData<MyHome> = MutableLiveData<MyHome>()
    val home: LiveData<MyHome> = homeState

    @VisibleForTesting
    fun loadHome() {
        // Only the first home from getHomes is used, and the outer runCatching covers only that
        // call, so Error is shown only when getHomes itself throws.
        viewModelScope.launch {
            runCatching {
                myHomeServices.getHomes().firstOrNull()
            }.onSuccess {
                // No home (for example an empty list) dismisses the screen instead of showing an
                // empty state.
                if (it == null) {
                    valuationRequestedMutable.value = false
                    events.send(MyHomeEvent.Dismissed)
                } else {
                    uiStateMutable.value = MyHomeDetailsUiState.Loaded(it)
                    homeState.value = it
                    valuationRequestedMutable.value = false
                    // A child coroutine, because updateValuationState suspends for as long as the
                    // valuation stays PENDING and would otherwise hold back the item, broker and
                    // image loads below.
                    launch {
                        with(it) {
                            // Confidence is null when the home has no confidence level or the
                            // level has no value; feedback always starts as NONE here whatever the
                            // home holds.
                            val valuation = Valuation(
                                address = HomeValuationMapper.toAddress(it),
                                confidence = it.confidenceLevel()
                                    ?.let { c ->
                                        c.value()?.let { Valuation.Confidence(it, c.text()) }
                                    },
                                state = HomeValuationMapper.toState(it),
                                result = amount(),
                                feedback = HomeValuationFeedback.NONE
                            )
                            updateValuationState(valuation)
                            // Runs only after polling ends, and reads the home's own feedback(),
                            // not the polled valuation's.
                            loadingMutable.value = feedback() != HomeValuationFeedback.NONE
                        }
                    }
                    // Each follow-up load has its own runCatching, so a failure is logged and
                    // leaves that list at its previous value without stopping the next load or
                    // changing uiState.
                    runCatching {
                        myHomeServices.getItems(it.id())
                    }.onSuccess { item ->
                        itemsMutable.value = item
                    }.onFailure {
                        AppLogger.logThrowable(it)
                    }
                    runCatching {
                        myHomeServices.getBrokers(it.id())
                    }.onSuccess { broker ->
                        brokersMutable.value = broker
                    }.onFailure {
                        AppLogger.logThrowable(it)
                    }
                    runCatching {
                        brokerSearchImagesService.loadImages(HomeValuationMapper.toImageUrls(it))
                    }.onSuccess { images ->
                        imageUrlsMutable.value = images.urls
                    }.onFailure {
                        AppLogger.logThrowable(it)
                    }
                }
            }.onFailure {
                AppLogger.logThrowable(it)
                uiStateMutable.value = MyHomeDetailsUiState.Error()
                valuationRequestedMutable.value = false
            }
        }
    }

    fun onEditClicked() {
        ga4MyHomeTracker.trackBrokerSearchClick()
    }

    fun onShareClicked() {
        ga4MyHomeTracker.trackEditHomeClick()
    }

    /**
     * Does nothing when no home is loaded yet; loading takes the boolean returned by
     * submitFeedback, and false on failure.
     */
    fun onNegativeFeedback() {
        home.value?.id()?.let { id ->
            viewModelScope.launch {
                runCatching {
                    myHomeServices.submitFeedback(id, HomeValuationFeedback.NEGATIVE)
                }.onSuccess {
                    loadingMutable.value = it
                }.onFailure {
                    AppLogger.logThrowable(it)
                    loadingMutable.value = false
                }
            }
        }
    }

    fun onPositiveFeedback() {
        home.value?.id()?.let { id ->
            viewModelScope.launch {
                runCatching {
                    myHomeServices.submitFeedback(id, HomeValuationFeedback.POSITIVE)
                }.onSuccess {
                    loadingMutable.value = it
                }.onFailure {
                    AppLogger.logThrowable(it)
                    loadingMutable.value = false
                }
            }
        }
    }

    /**
     * Calls retry on the RetryController whose retryTrigger feeds homeFlow,
     * pushNotificationsAllowed and emailToggleEnabled, then reloads the home.
     */
    fun onRetryClicked() {
        dispatchers.retry()
        onRefreshClicked()
    }

    fun onTrackClose() {
        ga4MyHomeTracker.trackValuationExpanded()
    }

    fun onRefreshClicked() {
        uiStateMutable.value = MyHomeDetailsUiState.Loading
        loadHome()
    }

    fun onReloadClicked() {
        uiStateMutable.value = MyHomeDetailsUiState.Loading
        loadHome()
    }

    /**
     * Unlike refresh and reload, this leaves uiState unchanged; every outcome of getHomes in
     * loadHome sets valuationRequested back to false.
     */
    fun onFeedbackSubmitted() {
        valuationRequestedMutable.value = true
        loadHome()
    }

    /**
     * The toggle is tracked before any check, so it is reported even when nothing is updated.
     */
    fun onEmailNotificationToggled(isEnabled: Boolean) {
        ga4MyHomeTracker.trackNotificationToggle(
            isEnabled,
            ItemClickEvent.ItemType.TOGGLE,
            MyHomeValuationScreenEvent.NotificationType.EMAIL
        )
        // Returns while the state is still null, which holds at least until home has a value, and
        // returns when the requested value already matches the current one.
        val notificationAction = emailNotificationState.value ?: return
        if (isEnabled == notificationAction.first) {
            return
        }
        viewModelScope.launch {
            val isSuccessfullyUpdated =
                myHomeServices.updateEmailNotification(isEnabled, notificationAction.second)
            if (isSuccessfullyUpdated) {
                // A stored override takes priority over home.notificationTypes() in
                // emailNotificationState, so the toggle keeps the new value without reloading the
                // home.
                emailNotificationEnabledMutable.value = isEnabled
            }
        }
    }

    fun onPushNotificationToggled(isEnabled: Boolean, itemType: ItemClickEvent.ItemType?) {
        ga4MyHomeTracker.trackNotificationToggle(
            isEnabled,
            itemType ?: ItemClickEvent.ItemType.BUTTON,
            MyHomeValuationScreenEvent.NotificationType.PUSH
        )
        // Unlike the email handler, an unchanged value does not return early: with state (true,
        // id), enabling push while the user has not allowed pushes skips the update call but still
        // runs enablePushNotifications.
        val notificationAction = pushNotificationState.value ?: return
        viewModelScope.launch {
            if (isEnabled != notificationAction.first) {
                val isSuccessfullyUpdated =
                    myHomeServices.updatePushNotification(
                        isEnabled,
                        notificationAction.second
                    )
                if (isSuccessfullyUpdated) {
                    pushNotificationEnabledMutable.value = isEnabled
                }
            }

            // ask for push permission when the user has not allowed pushes yet
            if (isEnabled && !user.hasPushAllowed()) {
                runCatching { enablePushNotifications() }
                    .onSuccess { AppLogger.logMessage("Push notifications enabled") }
                    .onFailure { AppLogger.logThrowable(it) }
            }
        }
    }

    fun onContactClicked() {
        ga4MyHomeTracker.trackDaysToSaleClick()
    }

    fun onDaysToSaleClicked() {
        ga4MyHomeTracker.trackScreenView(Ga4MyHomeTracker.SimpleMyHomeScreen.MY_HOME_DAYS_TO_SALE)
    }

    fun onItemClicked(item: PropertyListingItem, position: Int) {
        ga4MyHomeTracker.trackListingClick(item, position)
    }

    fun onHomeRemoved(reason: String) {
        ga4MyHomeTracker.trackValuationFeedbackSubmit(home.value?.valuationId(), reason)
    }

    fun onBrokerClicked(item: SoldListing, position: Int) {
        ga4MyHomeTracker.trackSoldListingClick(item, position)
    }

    fun onOpenMap() {
        ga4MyHomeTracker.trackThumbsDownClick(home.value?.valuationId())
    }

    fun onOpenPriceHistory() {
        ga4MyHomeTracker.trackThumbsUpClick(home.value?.valuationId())
    }

    fun onOpenHomeDetails() {
        ga4MyHomeTracker.trackFeedbackThumbsImpression(home.value?.valuationId())
    }

    /**
     * The initial valuation has result 0.0, so this reports true until a loaded valuation with a
     * null amount replaces it.
     */
    fun onConfidenceChanged(value: HomeValuationConfidenceLevelValue?) {
        ga4MyHomeTracker.trackValuationImpression(this.valuation.value.result != null, value)
    }

    /**
     * Starts as Loading, and nothing in this class calls loadHome on construction, so it stays
     * Loading until a refresh, reload, feedback or direct loadHome call.
     */
    private val uiStateMutable =
        MutableStateFlow<MyHomeDetailsUiState>(MyHomeDetailsUiState.Loading)
    val uiState: StateFlow<MyHomeDetailsUiState> = uiStateMutable

    private val imageUrlsMutable = MutableStateFlow<List<String>>(emptyList())
    val imageUrls: StateFlow<List<String>> = imageUrlsMutable

    private val brokersMutable = MutableStateFlow<List<SoldListing>>(emptyList())
    val brokers: StateFlow<List<SoldListing>> = brokersMutable

    private val itemsMutable = MutableStateFlow<List<PropertyListingItem>>(emptyList())
    val items: StateFlow<List<PropertyListingItem>> = itemsMutable

    /**
     * Starts true; loadHome sets it after polling ends, and each feedback submission sets it from
     * the service result.
     */
    private val loadingMutable = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingMutable

    private val dispatchers: RetryController = AppDispatchers.retryController()

    /**
     * Null means the user has not changed the toggle in this session, so the state flows fall back
     * to the home's notification types.
     */
    private val pushNotificationEnabledMutable = MutableStateFlow<Boolean?>(null)
    private val emailNotificationEnabledMutable = MutableStateFlow<Boolean?>(null)

    /**
     * combine emits only after both home and retryTrigger have produced a value, then again on
     * each new value of either. Both state flows below collect this flow separately, and each
     * collection runs the tracking block.
     */
    private val homeFlow = home.asFlow().combine(dispatchers.retryTrigger) { home, _ ->
        ga4MyHomeTracker.trackNotificationSettings(
            getNotificationTypes(
                isPushNotificationEnabled = pushNotificationEnabledMutable.value,
                isEmailNotificationEnabled = emailNotificationEnabledMutable.value,
                home = home
            ),
            user.hasPushAllowed() && notificationManager.areNotificationsEnabled()
        )
        home
    }

    /**
     * Local toggles win, and the home's types are used only when neither flag is true: push null
     * and email false gives an empty set, so the result is home.notificationTypes().
     */
    private fun getNotificationTypes(
        isPushNotificationEnabled: Boolean?,
        isEmailNotificationEnabled: Boolean?,
        home: MyHome
    ) = buildSet {
        if (isPushNotificationEnabled == true) {
            add(MyHomeValuationScreenEvent.NotificationType.PUSH)
        }
        if (isEmailNotificationEnabled == true) {
            add(MyHomeValuationScreenEvent.NotificationType.EMAIL)
        }
        if (isEmpty()) {
            addAll(home.notificationTypes())
        }
    }

    /**
     * Pair of the current push setting and the home id; with no override and home types {PUSH} it
     * is (true, id). The value is null until the combined flow first emits.
     */
    private val pushNotificationState = combine(
        pushNotificationEnabledMutable,
        homeFlow
    ) { isNotifyOfNewPrice, home ->
        val value = isNotifyOfNewPrice
            ?: home.notificationTypes().contains(MyHomeValuationScreenEvent.NotificationType.PUSH)
        Pair(value, home.id())
    }.stateIn(viewModelScope, AppDispatchers.sharingStarted(), null)

    private val emailNotificationState = combine(
        emailNotificationEnabledMutable,
        homeFlow
    ) { isNotifyOfNewPrice, home ->
        val value = isNotifyOfNewPrice
            ?: home.notificationTypes().contains(MyHomeValuationScreenEvent.NotificationType.EMAIL)
        Pair(value, home.id())
    }.stateIn(viewModelScope, AppDispatchers.sharingStarted(), null)

    /**
     * areNotificationsEnabled is a plain call rather than a flow, so it is read again only when
     * retryTrigger or pushAllowedFlow emits.
     */
    val pushNotificationsAllowed = dispatchers.retryTrigger
        .combine(user.pushAllowedFlow()) { _, hasPushAllowed ->
            hasPushAllowed && notificationManager.areNotificationsEnabled()
        }
    /**
     * A null state counts as enabled, so before the home loads this equals
     * pushNotificationsAllowed.
     */
    val pushToggleEnabled = pushNotificationsAllowed.combine(pushNotificationState) { hasPushAllowed, notificationState ->
        val isPushNotificationEnabled = notificationState?.first ?: true // assume push is enabled in case notificationState is null
        isPushNotificationEnabled && hasPushAllowed
    }

    /**
     * True while the state is null or email is enabled, re-evaluated on each retryTrigger
     * emission.
     */
    val emailToggleEnabled = dispatchers.retryTrigger.combine(emailNotificationState) { _, emailNotificationState ->
        emailNotificationState == null || emailNotificationState.first
    }

    /**
     * Placeholder until loadHome runs: no address, UNKNOWN__ confidence with empty text, PENDING
     * state, result 0.0 and feedback NONE.
     */
    private val valuationMutable =
        MutableStateFlow(
            Valuation(
                null,
                Valuation.Confidence(
                    HomeValuationConfidenceLevelValue.UNKNOWN__,
                    ""
                ),
                HomeValuationState.PENDING,
                0.0,
                HomeValuationFeedback.NONE
            )
        )
    val valuation: StateFlow<Valuation> = valuationMutable

    private val valuationRequestedMutable =
        MutableStateFlow(false)
    /**
     * True from onFeedbackSubmitted until loadHome's getHomes call has finished, whether it
     * succeeded or failed.
     */
    val valuationRequested: StateFlow<Boolean> = valuationRequestedMutable
    /**
     * The delete runs only when a home is loaded, but the click is tracked in every case.
     */
    fun onDeleteValuationRequested() {
        home.value?.id()?.let { id ->
            viewModelScope.launch {
                runCatching {
                    myHomeServices.deleteHome(id)
                }.onSuccess {
                    events.send(MyHomeEvent.OnHomeDeleted(it))
                }.onFailure {
                    AppLogger.logThrowable(it)
                    events.send(MyHomeEvent.OnHomeDeleted(false))
                }
            }
        }
        ga4MyHomeTracker.trackDeleteHomeClick()
    }

    // Polls the valuation every two seconds while it is still pending.
    private suspend fun updateValuationState(valuation: Valuation) {
        // Each polled result replaces the whole valuation, and getValuation takes no home id.
        valuationMutable.value = valuation
        // Polling stops only when the state leaves PENDING or the scope is cancelled. For pending,
        // pending, then done, three values are published over four seconds of delay, one recursive
        // call per poll.
        if (valuation.state == HomeValuationState.PENDING) {
            delay(2000)
            updateValuationState(myHomeServices.getValuation())
        }
    }

    companion object
}
