package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the language settings.
 */
@Serializable
data object LanguageSettingsRoute
