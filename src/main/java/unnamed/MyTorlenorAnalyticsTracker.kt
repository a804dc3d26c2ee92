package unnamed

import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

class MyTorlenorAnalyticsTracker
@Inject constructor(
    private val analyticsProvider: AnalyticsComponent
) {
    // Each screen view is sent twice: through the Amplitude screen-view wrapper, then to
    // eventLogger.logScreenView, which receives no screen name.
    fun trackMyTorlenor() {
        analyticsProvider.amplitudeTracker.run {
            getScreenViewWrapper(SimplePage(AnalyticsScreen.MY_TORLENOR)).trackScreenView()
        }
        analyticsProvider.eventLogger.logScreenView()
    }
    fun trackMyTorlenorStart() {
        analyticsProvider.amplitudeTracker.run {
            getScreenViewWrapper(SimplePage(AnalyticsScreen.MY_TORLENOR_START)).trackScreenView()
        }
        analyticsProvider.eventLogger.logScreenView()
    }
}
