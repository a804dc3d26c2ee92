/*
 * Persists in SharedPreferences whether the onboarding skip was pressed, under a single boolean
 * key.
 */
package se.torlenor.android.onboarding

import android.content.SharedPreferences
import javax.inject.Inject

class OnboardingSettingsRepository @Inject constructor(private val sharedPreferences: SharedPreferences) {

    companion object {
        const val SAVE_ONBOARDING_SKIP_PRESSED = "save_onboarding_skip_pressed"
    }

    /**
     * Reads false until first set. apply() writes to disk asynchronously, but the getter sees the
     * new value at once.
     */
    var saveOnboardingSkipPressed: Boolean
        get() = sharedPreferences.getBoolean(
            SAVE_ONBOARDING_SKIP_PRESSED,
            false
        )
        set(value) = sharedPreferences.edit().putBoolean(
            SAVE_ONBOARDING_SKIP_PRESSED,
            value
        )
            .apply()
}
