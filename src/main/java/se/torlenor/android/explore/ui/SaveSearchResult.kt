/*
 * Models the outcome of saving a search as either success or error.
 */
package se.torlenor.android.explore.ui

/**
 * Because it is sealed, a `when` that covers both objects needs no else branch.
 */
internal sealed interface SaveSearchResult {
    data object SaveSearchSuccess : SaveSearchResult
    data object SaveSearchError : SaveSearchResult
}
