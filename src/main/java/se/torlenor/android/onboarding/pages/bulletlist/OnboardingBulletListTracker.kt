/*
 * Sends analytics for the first onboarding page through the injected AnalyticsTracker: a skip
 * event under the shared onboarding category, and a screen view. Each method builds and sends one
 * hit immediately and keeps no state.
 */
package se.torlenor.android.onboarding.pages.bulletlist

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class OnboardingBulletListTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    object Screen {
        const val SCREEN_ONBOARDING_BULLET_LIST = "Introduktion startsida"
    }

    object Category {
        const val ONBOARDING_CATEGORY = "Introduktion"
    }

    object Action {
        const val ONBOARDING_ACTION_SKIP = "Hoppa över"
    }

    fun trackSkipAction() {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_SKIP).send()
    }

    fun trackGaScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.SCREEN_ONBOARDING_BULLET_LIST).send()
    }

}
