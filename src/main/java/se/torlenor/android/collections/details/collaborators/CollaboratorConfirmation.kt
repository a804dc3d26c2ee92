/*
 * Confirmation requests for either removing one collaborator, identified by id and name, or
 * revoking the invitation link.
 */
package se.torlenor.android.collections.details.collaborators

sealed interface CollaboratorConfirmation {
    data class ConfirmRemoveCollaborator(val collaboratorId: String, val name: String) : CollaboratorConfirmation
    data object ConfirmRevokeInvitationLink : CollaboratorConfirmation
}
