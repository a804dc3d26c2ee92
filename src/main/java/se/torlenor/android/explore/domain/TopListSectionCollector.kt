/*
 * Emits one TopListSectionState per upstream value, using the value cast to Resource<TopList> as
 * its sectionState.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState.TopListSectionState
import unnamed.Resource
import unnamed.TopList

class TopListSectionCollector<T>(
    private val downstream: FlowCollector<TopListSectionState>,
) : FlowCollector<T?> {
    /**
     * Only the Resource type is checked at runtime. Erasure means a null TopList payload inside it
     * is not rejected here.
     */
    override suspend fun emit(value: T?) {
        downstream.emit(
            TopListSectionState(
                sectionState = value as Resource<TopList>,
            ),
        )
    }
}
