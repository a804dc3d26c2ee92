/*
 * Reports analytics for a sold-price policy page and its dialog through the injected component's
 * Amplitude tracker and event logger.
 */
package unnamed

import javax.inject.Inject
import se.torlenor.android.common.analytics.amplitude.feature.AmpliScreenWrapper
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.ga4.model.SimplePage

class SoldPricePolicyAnalytics @Inject constructor(
    private val analyticsProvider: AnalyticsComponent,
) {
    private val policyScreen = SimplePage(AnalyticsScreen.WATCH_SOLD_PRICE_POLICY)
    /**
     * Created once at construction, so every trackDialogView call reuses this same wrapper for
     * WATCH_SOLD_PRICE_DIALOG.
     */
    private val dialogScreenWrapper: AmpliScreenWrapper = analyticsProvider.amplitudeTracker.getScreenViewWrapper(
        SimplePage(AnalyticsScreen.WATCH_SOLD_PRICE_DIALOG)
    )

    /**
     * A fresh web-view wrapper is requested on each call, tied to the WATCH_SOLD_PRICE_POLICY
     * page. The title and the "integrity" tag are fixed, and only the URL changes.
     */
    fun openIntegrityPolicy(linkUrl: String) {
        analyticsProvider.amplitudeTracker.getWebViewOpenWrapper(
            policyScreen,
        ).trackWebViewOpened(
            "Exempelsajtens integritetspolicy",
            linkUrl,
            "integrity",
        )
    }

    /**
     * Records the dialog view twice, first through the Amplitude wrapper and then through the
     * event logger.
     */
    fun trackDialogView() {
        dialogScreenWrapper.trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }
}
