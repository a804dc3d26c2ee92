package unnamed

import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * Screen views of the saved searches list, sent like SaveSearchTracker's: the Amplitude wrapper
 * first, then eventLogger.
 */
class SavedSearchesTracker(private val analytics: AnalyticsComponent) {
    private val screenViewEvent = SimplePage(AnalyticsScreen.SAVED_SEARCHES)

    fun trackScreen() {
        analytics.amplitudeTracker.getScreenViewWrapper(screenViewEvent).trackScreenView()
        analytics.eventLogger.logScreenView()
    }
}
