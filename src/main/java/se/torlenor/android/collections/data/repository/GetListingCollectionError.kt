/*
 * Failure reasons for loading a single collection.
 */
package se.torlenor.android.collections.data.repository

enum class GetListingCollectionError {
    UNKNOWN_SERVER_ERROR,
    LOGIN_REQUIRED,
    COLLECTION_NOT_FOUND_OR_NO_ACCESS,
}
