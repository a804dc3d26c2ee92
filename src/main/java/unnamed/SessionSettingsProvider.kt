/*
 * Source of session settings: optional typed values, an enabled flag and a suspending
 * configuration update.
 */
package unnamed

import com.google.firebase.sessions.settings.a

interface SessionSettingsProvider {
    val doubleValue: Double?

    fun isEnabled(): Boolean

    val booleanValue: Boolean?

    val intValue: Int?

    suspend fun updateSessionConfigs(sessionConfigs: a)
}
