/*
 * Serializable invitation to a listing collection: its code and an autoJoin flag, which decodes as
 * false when missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.collections.api.ListingCollectionInvitationDetail")
internal data class CollectionInvitationDetail(
    val invitationCode: String,
    val autoJoin: Boolean = false,
)
