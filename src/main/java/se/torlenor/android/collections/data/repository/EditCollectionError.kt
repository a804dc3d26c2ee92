/*
 * Failure reasons for editing a collection.
 */
package se.torlenor.android.collections.data.repository

enum class EditCollectionError {
    UNKNOWN_SERVER_ERROR,
    LOGIN_REQUIRED,
    COLLECTION_NOT_FOUND_OR_NO_ACCESS,
    OPERATION_NOT_AUTHORIZED,
    INVALID_ARGUMENTS,
}
