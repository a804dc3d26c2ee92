/*
 * Kinds of startup prompt; AppState holds at most one at a time.
 */
package se.torlenor.android.appdata

enum class StartupUserPrompt {
    UserConsents,
    LoginAgain,
    SignInWithGoogle,
    TranslationsAnnouncement,
    MyHomeAnnouncement,
    SFPLAnnouncement,
    EnableNotifications,
    ShowRatingPrompt
}
