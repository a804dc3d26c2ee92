/*
 * Reports completed logins to Amplitude. It converts the caller's screen, method and origin into
 * UserLoginCompleted enums by matching their string values.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.UserLoginCompleted
import se.torlenor.android.common.analytics.ga4.model.UserAccountMethod
import se.torlenor.android.common.analytics.ga4.model.UserAccountOrigin
import se.torlenor.android.common.analytics.model.AnalyticsScreen

class AmpliLoginWrapper(
    private val ampli: Ampli,
) {
    fun trackUserLoginCompleted(
        screen: AnalyticsScreen,
        loginAuthMethod: UserAccountMethod,
        loginAuthOrigin: UserAccountOrigin,
    ) {
        // Each lookup is a linear search over the enum entries that compares value strings. An
        // unmatched content group, method or origin falls back to UNKNOWN, and an unmatched screen
        // name falls back to NA. A value added on the analytics side is therefore sent as unknown
        // until a matching entry exists.
        val contentGroup = UserLoginCompleted.ContentGroup.entries.find { it.value == screen.contentGroup.value } ?: UserLoginCompleted.ContentGroup.UNKNOWN
        val screenName = UserLoginCompleted.ScreenName.entries.find { it.value == screen.screenName } ?: UserLoginCompleted.ScreenName.NA
        ampli.trackUserLoginCompleted(
            contentGroup,
            UserLoginCompleted.LoginAuthMethod.entries.find { it.value == loginAuthMethod.value } ?: UserLoginCompleted.LoginAuthMethod.UNKNOWN,
            UserLoginCompleted.LoginAuthOrigin.entries.find { it.value == loginAuthOrigin.value } ?: UserLoginCompleted.LoginAuthOrigin.UNKNOWN,
            "_na",
            "_na",
            screenName,
        )
    }
}
