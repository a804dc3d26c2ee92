package se.torlenor.android.onboarding.pages.confirmation

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker

/**
 * Screen view of the last onboarding page, named like the other onboarding pages.
 */
@Singleton
class OnboardingConfirmationTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    object Screen {
        const val SCREEN_ONBOARDING_CONFIRMATION = "Introduktion klar"
    }

    fun trackGaScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.SCREEN_ONBOARDING_CONFIRMATION)
            .send()
    }
}
