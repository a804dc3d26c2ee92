package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start screen of the user intent flow.
 */
@Serializable
@SerialName("se.torlenor.android.intentexplore.api.UserIntentStartScreen")
data object UserIntentStartScreen
