package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the communication settings; uri is the deep link that opened it, if any.
 */
@Serializable
data class CommunicationSettingsRoute(
    val uri: String? = null,
)
