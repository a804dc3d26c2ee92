/*
 * Merges a list-state stream with an ads config looked up per search type and, for content states,
 * runs the list through applyAds.
 */
package se.torlenor.android.search.impl.resultlist.data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import se.torlenor.android.search.impl.resultlist.data.repository.AdsRepository
import unnamed.ListState
import unnamed.SortedSearchType

class ApplyAdsUseCase @Inject constructor(
    private val adsRepository: AdsRepository,
) {
    operator fun invoke(
        resultListState: Flow<ListState>,
        searchTypeFlow: Flow<SortedSearchType>,
    ): Flow<ListState> {
        // flatMapLatest cancels the old config stream on each new search type; combine emits only
        // after both sources have emitted, then again on every later change.
        return combine(
            resultListState,
            searchTypeFlow.flatMapLatest { searchType ->
                adsRepository.adsConfig(searchType)
            },
        ) { listState, adsConfig ->
            if (listState is ListState.Content) {
                listState.copy(resultList = applyAds(listState.resultList, adsConfig))
            } else {
                listState
            }
        }
    }
}
