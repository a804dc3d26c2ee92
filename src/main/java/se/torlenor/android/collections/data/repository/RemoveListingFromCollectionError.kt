/*
 * Failure reasons for removing a listing from a collection.
 */
package se.torlenor.android.collections.data.repository

enum class RemoveListingFromCollectionError {
    UNKNOWN_SERVER_ERROR,
    LOGIN_REQUIRED,
    NOT_FOUND_OR_NO_ACCESS,
    INVALID_ARGUMENTS,
}
