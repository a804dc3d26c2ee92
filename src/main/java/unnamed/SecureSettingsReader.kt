/*
 * Reads an integer from the platform secure settings. When the setting is missing or access is
 * denied, it logs an error to the maintainer target and returns -1.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import com.datadog.android.api.InternalLogger

class SecureSettingsReader {
    fun readIntSetting(internalLogger: InternalLogger, applicationContext: Context, key: String): Int? {
        try {
            // The default passed here is also -1, so a stored -1, an absent setting and a failed
            // read all return the same value.
            return Settings.Secure.getInt(
                applicationContext.contentResolver, key,
                -1
            )
        } catch (e: Settings.SettingNotFoundException) {
            internalLogger.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER),
                { "Setting cannot be found $key" },
                e
            )
        } catch (e: SecurityException) {
            internalLogger.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER),
                { "Security exception accessing $key" },
                e
            )
        }
        return -1
    }
}
