/*
 * Lists the collaborator errors by action (removing a collaborator, sharing, revoking an
 * invitation link), each with login-required, unauthorized, missing-collection and general failure
 * cases.
 */
package se.torlenor.android.collections.details.collaborators

enum class ListingCollectionCollaboratorError {
    LOGIN_REQUIRED_TO_REMOVE_COLLABORATOR,
    LOGIN_REQUIRED_TO_SHARE,
    LOGIN_REQUIRED_TO_REVOKE_INVITATION_LINK,
    REMOVING_COLLABORATOR_FAILED,
    REMOVING_COLLABORATOR_UNAUTHORIZED,
    REMOVING_COLLABORATOR_COLLECTION_DOES_NOT_EXIST,
    REVOKING_INVITATION_LINK_FAILED,
    REVOKING_INVITATION_LINK_UNAUTHORIZED,
    REVOKING_INVITATION_LINK_COLLECTION_DOES_NOT_EXIST,
    SHARE_UNKNOWN_SERVER_ERROR,
    SHARE_COLLECTION_DOES_NOT_EXIST,
    SHARE_UNAUTHORIZED,
}
