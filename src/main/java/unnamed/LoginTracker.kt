/*
 * Sends login-completed analytics events through a login wrapper taken from the Amplitude tracker,
 * tagged with the screen of the given page.
 */
package unnamed

import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.ga4.model.PageObject
import se.torlenor.android.common.analytics.ga4.model.UserAccountMethod

class LoginTracker(
    analytics: AnalyticsComponent,
    private val page: PageObject,
) {

    /**
     * Fetched once at construction and reused for every event.
     */
    private val loginWrapper = analytics.amplitudeTracker.getLoginWrapper()

    /**
     * The operation check is an exact, case-sensitive match. "create" sends nothing, while any
     * other value, such as "login", is forwarded to trackUserLoginCompleted.
     */
    fun trackLogin(
        origin: AuthenticationOrigin,
        userAccountMethod: UserAccountMethod,
        operation: String,
    ) {
        // Account creation is not tracked as a login
        if (operation != "create") {
            trackUserLoginCompleted(
                loginOrigin = origin,
                loginMethod = userAccountMethod
            )
        }
    }

    fun trackUserLoginCompleted(
        loginOrigin: AuthenticationOrigin,
        loginMethod: UserAccountMethod,
    ) {
        loginWrapper.trackUserLoginCompleted(
            screen = page.screen,
            loginAuthMethod = loginMethod,
            loginAuthOrigin = AuthenticationOriginMapper.map(loginOrigin),
        )
    }


}
