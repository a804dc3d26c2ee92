/*
 * Stateless serializable singleton whose serial name is set explicitly.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.myhemnet.MyTorlenor")
data object MyTorlenor
