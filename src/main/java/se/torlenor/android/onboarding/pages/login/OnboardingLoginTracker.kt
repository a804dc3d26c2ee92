/*
 * Sends the onboarding login page's analytics through AnalyticsTracker, as one screen view plus
 * events that share a fixed category and differ by action. As a singleton, one instance is shared
 * across injections.
 */
package se.torlenor.android.onboarding.pages.login

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class OnboardingLoginTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    /**
     * These strings are sent as they are, so editing them changes the names recorded in analytics.
     */
    object Screen {
        const val SCREEN_ONBOARDING_LOGIN = "Introduktion logga in"
    }

    object Category {
        const val ONBOARDING_CATEGORY = "Introduktion"
    }

    object Action {
        const val ONBOARDING_ACTION_LOGIN_ERROR = "Misslyckad inloggning"
        const val ONBOARDING_ACTION_SUCCESSFUL_LOGIN = "Lyckad inloggning"
        const val ONBOARDING_ACTION_SKIP = "Hoppa över"
    }

    /**
     * The raw error message becomes the event label, so each distinct message text shows up as its
     * own label.
     */
    fun trackError(message: String) {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_LOGIN_ERROR)
            .label(message)
            .send()
    }

    fun trackGaScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.SCREEN_ONBOARDING_LOGIN)
            .send()
    }

    /**
     * Sent without a label; only category and action identify a successful login.
     */
    fun trackLogin() {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_SUCCESSFUL_LOGIN)
            .send()
    }

    fun trackSkipAction() {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_SKIP)
            .send()
    }
}
