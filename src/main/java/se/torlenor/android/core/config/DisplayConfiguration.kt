/*
 * Stores the dark mode choice as a DarkMode value string in shared preferences and applies it as
 * the app-wide default night mode through AppCompatDelegate.
 */
package se.torlenor.android.core.config

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import javax.inject.Inject

class DisplayConfiguration @Inject constructor(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val DARKMODE_SETTING_PREFS = "DARKMODE_SETTING"
    }

    fun applyDisplaySetting() {
        // A stored string that matches none of the three values leaves the night mode unchanged.
        when (darkModeSetting) {
            DarkMode.FOLLOW_SYSTEM.value -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            DarkMode.OFF.value -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            DarkMode.ON.value -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    /**
     * Reads fall back to FOLLOW_SYSTEM when nothing is stored, and writes are not checked against
     * the DarkMode values.
     */
    var darkModeSetting: String
        get() =
            sharedPreferences.getString(DARKMODE_SETTING_PREFS, DarkMode.FOLLOW_SYSTEM.value)
                ?: DarkMode.FOLLOW_SYSTEM.value
        set(value) {
            sharedPreferences.edit {
                putString(DARKMODE_SETTING_PREFS, value)
            }
        }
}
