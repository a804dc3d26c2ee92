/*
 * Failure reasons for operations on collection invitations.
 */
package se.torlenor.android.collections.data.repository

enum class ListingCollectionInvitationError {
    UNKNOWN_SERVER_ERROR,
    LOGIN_REQUIRED,
    NOT_FOUND_OR_NO_ACCESS,
    OPERATION_NOT_AUTHORIZED,
}
