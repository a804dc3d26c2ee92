/*
 * Failure reasons for loading the list of collections.
 */
package se.torlenor.android.collections.data.repository

enum class GetListingCollectionsError {
    UNKNOWN_SERVER_ERROR,
    LOGIN_REQUIRED,
}
