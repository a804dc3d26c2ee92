package unnamed

import se.torlenor.android.core.models.AnalyticsConsentState
import se.torlenor.android.core.models.Language
import se.torlenor.android.core.models.LoggedIn

/**
 * What AmpliWrapperImpl identifies the user with: the signed-in user, the consent choices, whether
 * the system lets the app notify, and the app language. A change of any of them sends a new
 * identify call.
 */
data class UserState(
    val loggedInUser: LoggedIn?,
    val consentState: AnalyticsConsentState,
    val isNotificationsEnabled: Boolean,
    val language: Language,
)
