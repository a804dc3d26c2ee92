/*
 * Failure reasons for loading the IDs of saved collections.
 */
package se.torlenor.android.collections.data.repository

enum class GetSavedListingCollectionIdsError {
    UNKNOWN_SERVER_ERROR,
    LOGIN_REQUIRED,
}
