/*
 * Serializable singleton with no fields, whose serial name is fixed explicitly.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.saved.api.SavedSearches")
data object SavedSearches
