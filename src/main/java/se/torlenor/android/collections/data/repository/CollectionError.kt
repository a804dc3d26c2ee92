/*
 * Failure reasons shared by collection operations; only OperationFailed carries a message.
 */
package se.torlenor.android.collections.data.repository

sealed interface CollectionError {
    data object LoginRequired : CollectionError

    /**
     * The message may be null.
     */
    data class OperationFailed(val message: String?) : CollectionError

    data object UnknownServerError : CollectionError
}
