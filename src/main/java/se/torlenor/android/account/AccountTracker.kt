/*
 * Wraps AnalyticsTracker so account screens can report events and screen views by calling one
 * method each. Every method builds one event or screen view from the fixed names below and sends
 * it at once. Event methods use the session category and either a caller-supplied label (origin or
 * error text) or a fixed label. trackOnboardingReset is the exception: it uses a literal category
 * and sets no label.
 */
package se.torlenor.android.account

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class AccountTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * The origin string is passed through unchanged as the event label.
     */
    fun accountCreationSuccessful(origin: String) {
        analyticsTracker.createEventBuilder()
            .category(Category.SESSION)
            .action(Action.ACCOUNT_CREATED)
            .label(origin)
            .send()
    }

    /**
     * The error text goes out as the label, so it should be short and not user-specific.
     */
    fun createAccountFailed(error: String) {
        analyticsTracker.createEventBuilder()
            .category(Category.SESSION)
            .action(Action.CREATE_ACCOUNT_FAILED)
            .label(error)
            .send()
    }

    fun createUserScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.CREATE_ACCOUNT)
            .send()
    }

    fun loginFailed(error: String) {
        analyticsTracker.createEventBuilder()
            .category(Category.SESSION)
            .action(Action.LOGIN_FAILED)
            .label(error)
            .send()
    }

    fun loginScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.LOGIN)
            .send()
    }

    fun loginSuccessful(origin: String) {
        analyticsTracker.createEventBuilder()
            .category(Category.SESSION)
            .action(Action.SUCCESSFUL_LOGIN)
            .label(origin)
            .send()
    }

    /**
     * Takes no argument; the label is always the fixed COULD_NOT_RESET_PASSWORD text.
     */
    fun resetPasswordFailed() {
        analyticsTracker.createEventBuilder()
            .category(Category.SESSION)
            .action(Action.RESET_PASSWORD_FAILED)
            .label(Label.COULD_NOT_RESET_PASSWORD)
            .send()
    }

    fun resetPasswordScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.RESET_PASSWORD)
            .send()
    }

    fun resetPasswordSuccessful(authOrigin: String) {
        analyticsTracker.createEventBuilder()
            .category(Category.SESSION)
            .action(Action.RESET_PASSWORD_SUCCESSFUL)
            .label(authOrigin)
            .send()
    }

    /**
     * Unlike the other events, this uses an inline category rather than Category.SESSION, and it
     * sends no label.
     */
    fun trackOnboardingReset() {
        analyticsTracker.createEventBuilder()
            .category("Introduktion")
            .action(Action.ONBOARDING_ACTION_RESET_PASSWORD)
            .send()
    }

    object Category {
        const val SESSION = "Mitt Torlenor"
    }

    object Screen {
        const val CREATE_ACCOUNT = "Skapa konto"
        const val LOGIN = "Logga in"
        const val RESET_PASSWORD = "Glömt lösenord"
    }

    object Action {
        const val ACCOUNT_CREATED = "Skapat konto"
        const val LOGIN_FAILED = "Misslyckad inloggning"
        const val CREATE_ACCOUNT_FAILED = "Misslyckat skapat konto"
        const val RESET_PASSWORD_FAILED = "Misslyckad återställning av lösenord"
        const val RESET_PASSWORD_SUCCESSFUL = "Lyckad återställning av lösenord"
        const val SUCCESSFUL_LOGIN = "Lyckad inloggning"
        const val ONBOARDING_ACTION_RESET_PASSWORD = "Återställ lösenord"
    }

    object Label {
        const val FROM_MY_ACCOUNT = "Mitt konto"
        const val COULD_NOT_RESET_PASSWORD = "Kunde inte återställa lösenord"
    }
}
