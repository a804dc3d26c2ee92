/*
 * Plain paging status for search results; no state carries data or an error message.
 */
package se.torlenor.android.intentexplore.data.repository

enum class SearchResultPagingState {
    Loading, Error, Idle
}
