/*
 * Failure reasons for joining a collection, including reaching the collection limit.
 */
package se.torlenor.android.collections.data.repository

enum class JoinListingCollectionError {
    UNKNOWN_SERVER_ERROR,
    LOGIN_REQUIRED,
    COLLECTION_LIMIT_REACHED,
    COLLECTION_NOT_FOUND_OR_NO_ACCESS,
    OPERATION_NOT_AUTHORIZED,
    INVALID_ARGUMENTS,
}
