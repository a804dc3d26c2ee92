/*
 * Sends analytics for the account-creation onboarding page. Each track method builds one event or
 * screen view through the injected AnalyticsTracker and sends it at once. All events share one
 * category and differ only by action. Only the error event adds a label, which carries the
 * caller's message. The class keeps no state of its own, so its methods may be called in any
 * order.
 */
package se.torlenor.android.onboarding.pages.account

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class OnboardingAccountTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    object Screen {
        const val SCREEN_ONBOARDING_ACCOUNT = "Introduktion skapa konto"
    }

    object Category {
        const val ONBOARDING_CATEGORY = "Introduktion"
    }

    object Action {
        const val ONBOARDING_ACTION_SKIP = "Hoppa över"
        const val ONBOARDING_ACTION_CREATE_ACCOUNT = "Skapat konto"
        const val ONBOARDING_ACTION_CREATE_ACCOUNT_ERROR = "Misslyckat skapat konto"
    }

    fun trackSkipAction() {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_SKIP).send()
    }

    fun trackCreateAccount() {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_CREATE_ACCOUNT).send()
    }

    /**
     * The message is passed straight through as the event label, with no trimming or length check
     * here.
     */
    fun trackError(
        message: String
    ) {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_CREATE_ACCOUNT_ERROR)
            .label(message).send()
    }

    fun trackGaScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.SCREEN_ONBOARDING_ACCOUNT).send()
    }

}
