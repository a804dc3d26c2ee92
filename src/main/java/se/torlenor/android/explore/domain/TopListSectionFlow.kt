/*
 * Wraps a Resource<TopList?> flow as a flow of TopListSectionState. Each collect call routes every
 * source item through a new TopListSectionCollector.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState.TopListSectionState
import unnamed.Resource
import unnamed.TopList

class TopListSectionFlow(
    private val source: Flow<Resource<TopList?>>,
) : Flow<TopListSectionState> {
    override suspend fun collect(downstream: FlowCollector<TopListSectionState>) = source.collect(
        TopListSectionCollector(downstream),
    )
}
