/*
 * Serializable route carrying a home id under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.optionalfields.api.OptionalFieldsRoute")
data class OptionalFieldsRoute(
    val homeId: String,
)
