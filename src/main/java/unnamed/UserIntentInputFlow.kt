package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data object, any deserialized instance equals this one and prints a readable name.
 */
@Serializable
@SerialName("se.torlenor.android.intentexplore.api.UserIntentInputFlow")
data object UserIntentInputFlow
