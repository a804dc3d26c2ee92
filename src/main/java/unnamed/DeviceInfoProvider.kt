/*
 * Reports the device model, manufacturer, SDK level and default locale language tag. Each value is
 * read from Android's Build or Locale every time it is accessed.
 */
package unnamed

import android.os.Build
import java.util.Locale

public class DeviceInfoProvider: DeviceInfoSource {
  override val model: String
    get() = Build.MODEL

  override val sdkInt: Int?
    get() = Build.VERSION.SDK_INT

  override val manufacturer: String
    get() = Build.MANUFACTURER

  override val languageTag: String
    get() = Locale.getDefault().toLanguageTag()
}
