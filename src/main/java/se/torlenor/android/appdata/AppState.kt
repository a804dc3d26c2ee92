/*
 * Immutable snapshot of app-level state; every field has a default, so AppState() is the
 * logged-out baseline.
 */
package se.torlenor.android.appdata

data class AppState(
    val isLoggedIn: Boolean = false,
    val hasHome: Boolean = false,
    val bottomNavigation: BottomNavigationData = BottomNavigationData(),
    val startupUserPrompt: StartupUserPrompt? = null,
    val isExploreTabEnabled: Boolean = false,
)
