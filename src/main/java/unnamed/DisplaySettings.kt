/*
 * Serializable singleton encoded under the fixed name given in @SerialName, not under its package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.settings.navigation.DisplaySettings")
data object DisplaySettings
