/*
 * Failure reasons for creating a collection, including a retryable server error.
 */
package se.torlenor.android.collections.data.repository

enum class CreateListingCollectionError {
    UNKNOWN_SERVER_ERROR,
    UNKNOWN_SERVER_ERROR_RETRY,
    LOGIN_REQUIRED,
    COLLECTION_LIMIT_REACHED,
    LISTING_REMOVED,
}
