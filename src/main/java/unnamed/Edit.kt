/*
 * A serializable record that holds only an id, stored under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.saved.api.Edit")
internal data class Edit(val id: String)
