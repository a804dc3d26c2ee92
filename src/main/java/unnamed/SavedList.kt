/*
 * Serializable singleton whose serial name is set explicitly rather than taken from the class.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.saved.api.SavedList")
data object SavedList
