/*
 * Reports the search-history screen to two analytics channels. The page wrapper is created once at
 * construction and reused on every trackScreen call.
 */
package unnamed

import javax.inject.Inject

import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

class SearchHistoryAnalytics @Inject constructor(
    private val analytics: AnalyticsComponent
) {
    private val screenViewWrapper = analytics
        .amplitudeTracker
        .getScreenViewWrapper(SimplePage(AnalyticsScreen.SEARCH_HISTORY))

    fun trackScreen() {
        screenViewWrapper.trackScreenView()
        analytics.eventLogger.logScreenView()
    }
}
