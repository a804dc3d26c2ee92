package se.torlenor.android.core.tracking.ga4

import analytics.AnalyticsTracker
import android.os.Bundle
import unnamed.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.asBundle
import se.torlenor.android.common.analytics.ga4.model.isScreenView
import se.torlenor.android.common.analytics.ga4.model.putStringWithGA4Limit
import se.torlenor.android.common.analytics.ga4.type.Ga4ContentGroup
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import trackingevent.TrackingEvent

class TorlenorGa4Tracker(
    private val coroutineScope: CoroutineScope,
    private val user: User,
    private val remoteConfigManager: RemoteConfigManager,
    private val tracker: AnalyticsTracker,
) : EventTracker {

    companion object {
        private const val TAG = "FirebaseAnalyticsEvent"

        const val USER_ID = "user_id"
        const val USER_STATUS = "user_status"
        const val USER_STATUS_LOGGED_IN = 1
        const val USER_STATUS_GUEST = 0

        const val FEATURE_STATUSES = "feature_statuses"
        const val EXPERIMENT_IDS = "experiment_ids"
    }

    private var lastScreen: Ga4Screen? = null

    init {
        observeUserState()
        setExperimentParameters()
        setFeatureFlags()
        cleanObsoleteTracking()
    }


    /**
     * Drops a screen view equal to the previous one unless its content group is LISTING or
     * BROKER_SEARCH. lastScreen is updated on every call, so call this once per screen view.
     */
    private fun allowScreenViewEvent(screen: Ga4Screen): Boolean {
        val isReocurringScreen = listOf(
            Ga4ContentGroup.LISTING,
            Ga4ContentGroup.BROKER_SEARCH,
        ).contains(screen.contentGroup)

        val allow = screen != lastScreen || isReocurringScreen
        lastScreen = screen
        return allow
    }

    private fun getUserId(): String? {
        return if (user.isLoggedIn) {
            user.userId
        } else {
            null
        }
    }

    /**
     * Clears the no longer used "experiment_statuses" default parameter.
     */
    private fun cleanObsoleteTracking() {
        tracker.setDefaultEventParameters(
            Bundle().apply {
                putString("experiment_statuses", null)
            }
        )
    }


    /**
     * Empty names are dropped so no stray commas appear, e.g. [a, "", b] gives "a,b".
     */
    private fun getFeatureFlags(): String =
        remoteConfigManager.getFeatureFlagsForGa4Tracking()
            .filter { it.isNotEmpty() }
            .joinToString(",")

    private fun getOngoingExperiments(): String =
        remoteConfigManager.getOngoingExperimentsForGa4Tracking()
            .filter { it.isNotEmpty() }
            .joinToString(",")


    private fun logEvent(name: String, data: Bundle) {
        tracker.track(name, data)
        writeToLog(name, data)
    }

    private fun writeToLog(name: String, data: Bundle) {
    }

    override fun send(event: TrackingEvent) {
        if (event.isScreenView) {
            if (allowScreenViewEvent(event.page.screen)) {
                val name = event.getName()
                // Runs after allowScreenViewEvent, so lastScreen is already the current screen
                // here.
                val params = event.asBundle(lastScreen)
                logEvent(name, params)
            }
        } else {
            val name = event.getName()
            // Other events carry the last screen viewed, or null before any screen view.
            val params = event.asBundle(lastScreen)
            logEvent(name, params)
        }
    }

    private fun observeUserState() {
        coroutineScope.launch {
            // Collects for the lifetime of coroutineScope, refreshing user parameters on every
            // user id emission.
            user.userIdState.collect { setUserParameters() }
        }
    }

    private fun setFeatureFlags() {
        tracker.setDefaultEventParameters(
            Bundle().apply {
                putStringWithGA4Limit(FEATURE_STATUSES, getFeatureFlags())
            }
        )
    }

    private fun setExperimentParameters() {
        tracker.setDefaultEventParameters(
            Bundle().apply {
                putStringWithGA4Limit(EXPERIMENT_IDS, getOngoingExperiments())
            }
        )
    }

    fun setUserParameters() {
        tracker.setDefaultEventParameters(
            Bundle().apply {
                // Clears any user_id default parameter; the id is sent through setUserId instead.
                putString(USER_ID, null)
                // Guest when not logged in or when the user id is null or empty.
                putInt(USER_STATUS, if (getUserId().isNullOrEmpty()) USER_STATUS_GUEST else USER_STATUS_LOGGED_IN)
            }
        )
        tracker.setUserId(getUserId())
    }
}
