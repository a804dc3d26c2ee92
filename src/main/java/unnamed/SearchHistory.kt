/*
 * A serializable singleton key with an explicitly fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.searchhistory.api.SearchHistory")
data object SearchHistory
