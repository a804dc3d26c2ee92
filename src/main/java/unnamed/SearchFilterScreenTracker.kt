/*
 * Reports a view of the search filter screen to two analytics channels: an Amplitude screen-view
 * wrapper for the SEARCH_FILTER page and the provider's event logger. The page and wrapper are
 * built once in the constructor, and each trackScreen() call reuses them.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.AmpliWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliScreenWrapper
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

class SearchFilterScreenTracker(private val analyticsProvider: AnalyticsComponent) {
    companion object

    private val amplitudeWrapper: AmpliWrapper = analyticsProvider.amplitudeTracker
    private val screen: SimplePage = SimplePage(AnalyticsScreen.SEARCH_FILTER)
    /**
     * Built during construction from analyticsProvider.amplitudeTracker, so that tracker must
     * already be available when this class is created.
     */
    private val screenViewWrapper: AmpliScreenWrapper = amplitudeWrapper.getScreenViewWrapper(screen)

    fun trackScreen() {
        screenViewWrapper.trackScreenView()
        // The audience measurement counts the same screen view.
        analyticsProvider.eventLogger.logScreenView()
    }
}
