/*
 * A stateless serializable singleton, encoded under a fixed fully qualified serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.explore.api.Explore")
public data object Explore
