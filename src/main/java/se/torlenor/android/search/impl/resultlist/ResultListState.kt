package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.core.paging.PagingState
import unnamed.BannerAdState
import unnamed.ResultList

// Result list screen state: Loading, Error, or Content carrying the loaded data
// including the banner ad state.
sealed interface ResultListState {
    /**
     * Loading and Error carry no data; the list, paging state and flags are reachable only after a
     * smart cast to Content.
     */
    data object Loading : ResultListState

    data object Error : ResultListState

    data class Content(
        val resultList: ResultList,
        val pagingState: PagingState,
        val showBrokerTipExperiment: Boolean,
        val showUpcomingTooltip: Boolean,
        val searchChangeTrigger: Int,
        val publisherProvidedId: String?,
        val isSavedSearch: Boolean,
        val showError: Boolean,
        val bannerAdState: BannerAdState
    ) : ResultListState
}
