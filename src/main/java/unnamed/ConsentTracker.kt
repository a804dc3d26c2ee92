/*
 * Records consent-related screen views, sending each one to both channels of the injected
 * AnalyticsComponent: the wrapped amplitudeTracker page view and a logScreenView call on
 * eventLogger.
 */
package unnamed

import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

class ConsentTracker @Inject constructor(
    val analytics: AnalyticsComponent
) {

    fun trackChangeConsentScreen(): Unit = with(analytics) {
        amplitudeTracker.getScreenViewWrapper(
            SimplePage(AnalyticsScreen.CHANGE_CONSENT)
        ).trackScreenView()
        eventLogger.logScreenView()
    }

    /**
     * Same two steps in the same order as trackChangeConsentScreen; only the AnalyticsScreen value
     * given to SimplePage differs.
     */
    fun trackConsentScreen(): Unit = with(analytics) {
        amplitudeTracker.getScreenViewWrapper(
            SimplePage(AnalyticsScreen.CONSENT)
        ).trackScreenView()
        eventLogger.logScreenView()
    }

    companion object
}
