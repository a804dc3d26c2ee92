package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of a listing collection invitation; autoJoin joins once the screen has loaded.
 */
@Serializable
data class CollectionInvitationDetail(
    val invitationCode: String,
    val autoJoin: Boolean = false,
)
