/*
 * Sends analytics events for a home list page. Both Amplitude wrappers are built for the injected
 * page at construction. startListTracking sends a screen view to Amplitude and to the event
 * logger.
 */
package unnamed

import javax.inject.Inject

import se.torlenor.android.common.analytics.amplitude.feature.AmpliScreenWrapper
import se.torlenor.android.common.analytics.ga4.model.MyHomeListPage

class MyHomeListAnalytics @Inject constructor(
    analyticsProvider: AnalyticsComponent,
    page: MyHomeListPage,
) {
    val analytics = analyticsProvider
    private val myHomeListWrapper = analyticsProvider.amplitudeTracker.getMyHomeListWrapper(page)
    val screenViewWrapper: AmpliScreenWrapper = analyticsProvider.amplitudeTracker.getScreenViewWrapper(page)

    fun startListTracking() {
        screenViewWrapper.trackScreenView()
        analytics.eventLogger.logScreenView()
    }

    fun stopListTracking() {
        myHomeListWrapper.trackListViewed()
    }

    /**
     * Records an add-home button click on the list wrapper.
     */
    fun trackScreen() {
        myHomeListWrapper.trackAddHomeButtonClicked()
    }
}
