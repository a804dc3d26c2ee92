/*
 * A serializable singleton with no fields, identified by its explicit serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.debugsettings.DebugSettings")
object DebugSettings
