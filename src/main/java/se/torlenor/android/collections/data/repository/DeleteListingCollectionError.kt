/*
 * Failure reasons for deleting a collection.
 */
package se.torlenor.android.collections.data.repository

enum class DeleteListingCollectionError {
    UNKNOWN_SERVER_ERROR,
    LOGIN_REQUIRED,
    OPERATION_NOT_AUTHORIZED,
}
