package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so an object with missing keys still decodes.
 */
@Serializable
@SerialName("se.torlenor.android.domain.dtos.Location")
public data class Location(
    val id: String = "",
    val fullName: String = "",
    val type: String = "",
)
