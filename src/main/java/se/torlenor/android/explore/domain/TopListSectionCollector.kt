package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState.TopListSectionState
import unnamed.Resource
import unnamed.TopListSection

class TopListSectionCollector<T>(
    private val downstream: FlowCollector<TopListSectionState>,
) : FlowCollector<T?> {
    /**
     * At runtime only the Resource class is checked, not its data type, and a null value throws.
     */
    override suspend fun emit(value: T?) {
        downstream.emit(
            TopListSectionState(
                topListResource = value as Resource<TopListSection?>,
            ),
        )
    }
}
