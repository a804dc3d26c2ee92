package unnamed

/** Names the listing collection whose invitation is revoked or read back. */
data class RevokeInvitationParameters(
    val collectionId: String,
)
