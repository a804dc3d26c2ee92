/*
 * Fixed auth-origin strings, such as those CreateUserActivity forwards and AccountTracker sends as
 * event labels.
 */
package se.torlenor.android.account

object AuthOrigins {
    const val UNINITIALIZED = "uninitalized"
    const val ONBOARDING = "Onboarding"
    const val PROPERTY_LIST = "Lista"
    const val PROPERTY_MAP = "Karta"
    const val PROPERTY_UPCOMING_LIST = "Kommande"
    const val PROPERTY_DETAILS = "Objektsida"
    const val MY_ACCOUNT = "Mitt konto"
    const val EMPTY_SAVED_SEARCHES = "Sparade empty state"
    const val EMPTY_NOTIFICATIONS = "Notiser empty state"
}
