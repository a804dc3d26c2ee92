/*
 * Sends a screen view for one of six list or map screens to both the Amplitude screen wrapper and
 * the analytics component's event logger.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.feature.AmpliScreenWrapper
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.ga4.model.Page

class ScreenTracker(
    analyticsProvider: AnalyticsComponent,
    page: Page,
) {
    private val analytics = analyticsProvider
    private val screenWrapper: AmpliScreenWrapper = analyticsProvider.amplitudeTracker.getScreenViewWrapper(page)

    init {
        // Construction throws IllegalArgumentException unless page.screen is one of these six list
        // or map screens.
        require(
            page.screen in setOf(
                AnalyticsScreen.FOR_SALE_LIST,
                AnalyticsScreen.UPCOMING_LIST,
                AnalyticsScreen.SALE_LIST,
                AnalyticsScreen.FOR_SALE_MAP,
                AnalyticsScreen.UPCOMING_MAP,
                AnalyticsScreen.SALE_MAP,
            ),
        )
    }

    /**
     * Each call logs the view twice: once through the wrapper fetched at construction, once
     * through eventLogger.
     */
    fun trackScreen() {
        screenWrapper.trackScreenView()
        analytics.eventLogger.logScreenView()
    }
}
