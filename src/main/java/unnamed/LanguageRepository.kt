/*
 * Loads the selected language by settings id and version, and exposes it with an ETag-changed flag
 * and the user location.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

public interface LanguageRepository {

  public val selectedLanguage: String?

  public val languagesEtagChanged: Boolean

  public val userLocation: UsercentricsLocation?

  public suspend fun loadSelectedLanguage(
    settingsId: String,
    version: String,
    defaultLanguage: String,
    bypassCache: Boolean,
  )
}
