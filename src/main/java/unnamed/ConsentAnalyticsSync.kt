/*
 * Keeps the analytics wrapper in step with two consents. On construction it launches a coroutine
 * in the injected scope that turns the Google Analytics and Google Ads consent flows into a pair
 * of granted flags. It waits for the pair to settle, drops repeats and passes each new pair to the
 * listener. Collection lasts as long as that scope.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import se.torlenor.android.common.consent.ConsentDependentService
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.models.Consent

/** Forwards Google Analytics and Google Ads consent changes to the analytics wrapper. */
@Singleton
class ConsentAnalyticsSync @Inject constructor(
    consentsRepository: ConsentsRepository,
    coroutineScope: CoroutineScope,
    firebaseAnalyticsWrapper: ConsentChangeListener2,
) {
    init {
        coroutineScope.launch {
            // combine emits nothing until both flows have emitted once, and any consent state
            // other than Consent.Granted counts as false.
            combine(
                consentsRepository.consentFlowFor(ConsentDependentService.GOOGLE_ANALYTICS),
                consentsRepository.consentFlowFor(ConsentDependentService.GOOGLE_ADS),
            ) { googleAnalyticsConsent, googleAdsConsent ->
                (googleAnalyticsConsent is Consent.Granted) to (googleAdsConsent is Consent.Granted)
            }.debounce(debounceTimeout)
                .distinctUntilChanged()
                .collect { (analyticsConsentGranted, marketingConsentGranted) ->
                    firebaseAnalyticsWrapper.onConsentUpdated(
                        analyticsGranted = analyticsConsentGranted,
                        adGranted = marketingConsentGranted,
                    )

                    // Tracking follows analytics consent alone; ad consent has no say here.
                    firebaseAnalyticsWrapper.onTrackingUpdated(
                        enabled = analyticsConsentGranted,
                    )
                }
        }
    }

    companion object {
        private val debounceTimeout = 300.milliseconds
    }
}
