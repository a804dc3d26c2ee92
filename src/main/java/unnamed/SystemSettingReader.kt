/*
 * Reads integer values from Settings.System and logs a maintainer warning when one cannot be read.
 */
package unnamed

import android.content.Context
import android.provider.Settings

import com.datadog.android.api.InternalLogger

internal class SystemSettingReader(
    private val context: Context,
    private val logger: InternalLogger
) {

    fun getSystemInt(name: String): Int {
        return try {
            Settings.System.getInt(context.contentResolver, name)
        } catch (e: Settings.SettingNotFoundException) {
            logger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                { "Problem retrieving system value for $name" },
                e
            )
            // Int.MIN_VALUE marks a missing or non-integer setting, so callers must compare
            // against it instead of catching an exception.
            Int.MIN_VALUE
        }
    }
}
