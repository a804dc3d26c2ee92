/*
 * Failure reasons for removing a collaborator from a collection.
 */
package se.torlenor.android.collections.data.repository

enum class RemoveCollectionCollaboratorError {
    UNKNOWN_SERVER_ERROR,
    LOGIN_REQUIRED,
    COLLECTION_NOT_FOUND_OR_NO_ACCESS,
    OPERATION_NOT_AUTHORIZED,
}
