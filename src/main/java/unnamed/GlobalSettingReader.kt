/*
 * Reads a float from Android global settings, returning null and logging an error for maintainers
 * when the key does not exist.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import com.datadog.android.api.InternalLogger

internal class GlobalSettingReader {
  fun getGlobalFloatSetting(
    internalLogger: InternalLogger,
    applicationContext: Context,
    key: String
  ): Float? {
    try {
      // This overload takes no default, so an unset key throws rather than returning a value.
      return Settings.Global.getFloat(applicationContext.contentResolver, key)
    } catch (e: Settings.SettingNotFoundException) {
      internalLogger.log(
          InternalLogger.Level.ERROR,
          listOf(InternalLogger.Target.MAINTAINER),
          { "Setting not found $key" },
          throwable = e)
      return null
    }
  }
}
