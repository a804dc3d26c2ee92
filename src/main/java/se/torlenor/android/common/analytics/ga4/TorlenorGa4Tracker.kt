/*
 * Forwards app analytics events to Firebase Analytics and keeps Firebase's default event
 * parameters in step with experiments, feature flags, broker data and login state. Screen views go
 * through a repeat filter driven by the shared lastScreen field. Every accepted event is logged to
 * Firebase, echoed to the debug log in debug builds, and published on events. Construction starts
 * a coroutine that refreshes the user parameters on each user-id change, then sets the experiment
 * and flag defaults.
 */
package se.torlenor.android.common.analytics.ga4

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.Logger2 as AppLogger
import se.torlenor.android.common.analytics.ga4.model.asBundle
import se.torlenor.android.common.analytics.ga4.model.isScreenView
import se.torlenor.android.common.analytics.ga4.model.putStringWithGA4Limit
import se.torlenor.android.common.analytics.ga4.model.toLogText
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.model.ContentGroup
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User

class TorlenorGa4Tracker(
    private val coroutineScope: CoroutineScope,
    private val user: User,
    private val remoteConfigManager: RemoteConfigManager,
    private val tracker: FirebaseAnalytics,
    private val buildConfigProvider: BuildConfigProvider,
) : Ga4Tracker {

    /**
     * Written on every screen-view check, including rejected ones, so asBundle receives the
     * current screen for screen views and the most recent checked screen for other events.
     */
    private var lastScreen: AnalyticsScreen? = null

    /**
     * A StateFlow keeps only the latest event, so a slow collector can miss earlier ones. Sending
     * an event equal to the current one does not emit again.
     */
    private val _eventFlow = MutableStateFlow<AnalyticsEvent?>(value = null)
    /**
     * mapNotNull hides the initial null, so collectors see only real events.
     */
    override val events: Flow<AnalyticsEvent> = _eventFlow.mapNotNull { it }

    private fun logEvent(name: String, params: Bundle) {
        tracker.logEvent(name, params)
        writeToLog(name = name, params = params)
    }

    /**
     * For example, screens A, A, B, A give true, false, true, true. A LISTING or BROKER_SEARCH
     * screen always passes but still updates lastScreen.
     */
    private fun allowScreenViewEvent(ga4Screen: AnalyticsScreen): Boolean {
        val allowListingScreenViews = ga4Screen.contentGroup in listOf(
            ContentGroup.LISTING,
            ContentGroup.BROKER_SEARCH
        )

        val firstEventForCurrentScreen = lastScreen != ga4Screen

        lastScreen = ga4Screen

        return if (allowListingScreenViews) {
            true
        } else {
            firstEventForCurrentScreen
        }
    }

    private fun writeToLog(name: String, params: Bundle) {
        if (buildConfigProvider.isDebug) {
            AppLogger.debug(TAG, "$name - ${params.toLogText()}")
        }
    }

    /**
     * Sends a null value for experiment_statuses, so no real value is kept for that key in the
     * default parameters.
     */
    private fun cleanObsoleteTracking() {
        val params = Bundle().apply {
            putString("experiment_statuses", null)
        }
        tracker.setDefaultEventParameters(params)
    }

    private fun getUserId(): String? =
        if (user.isLoggedIn()) {
            user.userId
        } else {
            null
        }

    /**
     * Blank entries are dropped before joining, so ["a", "", "b"] becomes "a,b".
     */
    private fun getFeatureFlags() =
        remoteConfigManager
            .featureFlagsForGa4Tracking
            .filter { it.isNotEmpty() }
            .joinToString(separator = ",")

    private fun getOngoingExperiments(): String =
        remoteConfigManager
            .ongoingExperimentsForGa4Tracking
            .filter { it.isNotEmpty() }
            .joinToString(separator = ",")

    private fun setExperimentParameters() {
        val params = Bundle()
        params.putStringWithGA4Limit(key = EXPERIMENT_IDS, value = getOngoingExperiments())

        tracker.setDefaultEventParameters(params)
    }

    private fun setFeatureFlags() {
        val params = Bundle()
        params.putStringWithGA4Limit(key = FEATURE_STATUSES, value = getFeatureFlags())

        tracker.setDefaultEventParameters(params)
    }

    private fun observeUserState() {
        coroutineScope.launch {
            // The emitted value is ignored; setUserParameters reads the login state from user
            // again.
            user.userIdState.collect {
                setUserParameters()
            }
        }
    }

    /**
     * Only screen views are filtered; every other event is always logged and published.
     */
    override fun send(event: AnalyticsEvent) {
        if (event.isScreenView()) {
            if (allowScreenViewEvent(event.page.screen)) {
                logEvent(
                    name = event.name,
                    params = event.asBundle(lastScreen = lastScreen)
                )
                // A rejected screen view is neither logged nor published.
                _eventFlow.update { event }
            }
        } else {
            logEvent(
                name = event.name,
                params = event.asBundle(lastScreen = lastScreen)
            )
            _eventFlow.update { event }
        }
    }

    override fun setBrokerData(brokerData: BrokerData?) {
        tracker.setDefaultEventParameters(
            Bundle().apply {
                putString("broker_id", brokerData?.brokerId)
                putString("broker_agency_id", brokerData?.agencyId)
                putString("broker_agency", brokerData?.agencyName)
            }
        )
    }

    internal fun setUserParameters() {
        tracker.setDefaultEventParameters(
            Bundle().apply {
                // The default user_id parameter is set to null, and the id is passed through
                // setUserId below instead.
                putString(USER_ID, null)
                val userId = getUserId()
                // A null or empty id, which includes every logged-out user, gives guest status 0;
                // otherwise the status is 1.
                val status = if (!userId.isNullOrEmpty()) {
                    USER_STATUS_LOGGED_IN
                } else {
                    USER_STATUS_GUEST
                }
                putInt(USER_STATUS, status)
                putString(REFINER_ID, user.sharedTrackingId)
            }
        )

        // Passes null when logged out, so Firebase gets no user id for a guest.
        tracker.setUserId(getUserId())
    }

    /**
     * observeUserState only launches the collector, so the user parameters are set when the scope
     * runs it, which can be after the calls below.
     */
    init {
        observeUserState()
        setExperimentParameters()
        setFeatureFlags()
        cleanObsoleteTracking()
    }

    companion object {
        private const val TAG = "FirebaseAnalyticsEvent"
        const val USER_STATUS_GUEST = 0
        const val USER_STATUS_LOGGED_IN = 1
        const val USER_ID = "user_id"
        const val USER_STATUS = "user_status"
        const val REFINER_ID = "refiner_id"
        const val FEATURE_STATUSES = "feature_statuses"
        const val EXPERIMENT_IDS = "experiment_ids"
    }
}
