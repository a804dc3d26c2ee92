/*
 * Persists in shared preferences whether the broker profile intro has been seen, stored as a
 * boolean.
 */
package se.torlenor.android.v2.brokerprofile.discovery

import android.content.SharedPreferences
import javax.inject.Inject

class BrokerProfileIntroSettingsRepository @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * Reads false when the key is absent; the setter uses apply, so later reads see the value at
     * once while the disk write is asynchronous.
     */
    var brokerProfileSeen: Boolean
        get() = sharedPreferences.getBoolean(BROKER_PROFILE_INTRO_SEEN, false)
        set(value) {
            sharedPreferences.edit().putBoolean(BROKER_PROFILE_INTRO_SEEN, value).apply()
        }

    companion object {
        const val BROKER_PROFILE_INTRO_SEEN = "broker_profile_intro_seen"
    }

}
