package se.torlenor.android.explore.domain

import se.torlenor.android.explore.ui.SectionState
import unnamed.pba
import unnamed.qba

/**
 * Output is nullable because an empty recent-search list reaches the collector as null.
 */
class RecentSearchesFlow(
    private val upstream: pba<List<GTMSearchQueryRepository.RecentSearch>>
) : pba<SectionState.RecentSearchesState?> {

    override suspend fun collect(collector: qba<SectionState.RecentSearchesState?>) {
        upstream.collect(
            RecentSearchesCollector(collector)
        )
    }
}
