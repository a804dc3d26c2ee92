package se.torlenor.android.resultlist.data

/**
 * Where loading of further result pages stands: not started, more pages to load, a page loading,
 * idle between pages, or every page loaded (Done and EndState).
 */
sealed interface ResultListPaging {
    data object Initial : ResultListPaging

    data object HasMore : ResultListPaging

    data object LoadingState : ResultListPaging

    data object Idle : ResultListPaging

    data object Done : ResultListPaging

    data object EndState : ResultListPaging
}
