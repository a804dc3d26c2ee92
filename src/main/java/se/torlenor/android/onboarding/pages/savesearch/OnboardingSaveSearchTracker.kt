/*
 * Sends the save-search onboarding analytics through AnalyticsTracker. Each method builds one
 * event or screen view from the fixed category, action or screen constants and sends it at once.
 * As a singleton, it holds no state beyond the shared tracker.
 */
package se.torlenor.android.onboarding.pages.savesearch

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class OnboardingSaveSearchTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * The count is sent as the event label in text form, so 3 followed searches sends the label
     * "3".
     */
    fun trackContinueAction(numberOfFollowedSearches: Int) {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_NUMBER_OF_FOLLOWED_SEARCHES)
            .label(numberOfFollowedSearches.toString())
            .send()
    }

    fun trackFollowSearch() {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_FOLLOW_SEARCH)
            .send()
    }

    /**
     * Uses the screen-view builder, so this hit carries only a screen name and no category or
     * action.
     */
    fun trackGaScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.SCREEN_ONBOARDING_SEARCH)
            .send()
    }

    fun trackSkipAction() {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_SKIP)
            .send()
    }

    fun trackUnfollowSearch() {
        analyticsTracker.createEventBuilder()
            .category(Category.ONBOARDING_CATEGORY)
            .action(Action.ONBOARDING_ACTION_UNFOLLOW_SEARCH)
            .send()
    }

    /**
     * These constants are the literal strings sent to analytics, so changing them changes how the
     * events are reported.
     */
    object Category {
        const val ONBOARDING_CATEGORY = "Introduktion"
    }

    object Action {
        const val ONBOARDING_ACTION_FOLLOW_SEARCH = "Bevaka sökning"
        const val ONBOARDING_ACTION_SKIP = "Hoppa över"
        const val ONBOARDING_ACTION_NUMBER_OF_FOLLOWED_SEARCHES = "Antal bevakade sökningar"
        const val ONBOARDING_ACTION_UNFOLLOW_SEARCH = "Ångra bevaka sökning"
    }

    object Screen {
        const val SCREEN_ONBOARDING_SEARCH = "Introduktion bevaka sökning"
    }
}
