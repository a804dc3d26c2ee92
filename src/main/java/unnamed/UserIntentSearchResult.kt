/*
 * Serializable result carrying one search profile id under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.intentexplore.api.UserIntentSearchResult")
data class UserIntentSearchResult(val searchProfileId: String)
