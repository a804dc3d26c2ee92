/*
 * Wraps each upstream value as the sectionState of a new SavedCollectionsSectionState and emits it
 * downstream, one state per value.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState.SavedCollectionsSectionState
import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.Resource

class SavedCollectionsSectionCollector<T>(
    private val downstream: FlowCollector<SavedCollectionsSectionState>,
) : FlowCollector<T?> {
    /**
     * The cast checks only that value is a non-null Resource. Generic arguments are erased, so the
     * list and element types are not verified here.
     */
    override suspend fun emit(value: T?) {
        downstream.emit(
            SavedCollectionsSectionState(
                sectionState = value as Resource<ImmutableList<ListingCollectionPreview>>,
            ),
        )
    }
}
