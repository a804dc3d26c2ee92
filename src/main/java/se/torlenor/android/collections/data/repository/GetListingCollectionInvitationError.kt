/*
 * Failure reasons for loading a collection invitation.
 */
package se.torlenor.android.collections.data.repository

enum class GetListingCollectionInvitationError {
    UNKNOWN_SERVER_ERROR,
    NOT_FOUND_OR_NO_ACCESS,
}
