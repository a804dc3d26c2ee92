/*
 * Dark mode choices, with the string values kept in preferences.
 */
package se.torlenor.android.core.config

enum class DarkMode(val value: String) {
    FOLLOW_SYSTEM("darkmode_follow_system"),
    OFF("darkmode_off"),
    ON("darkmode_on"),
}
