/*
 * Adapts a flow of saved-collection preview resources into SavedCollectionsSectionState items.
 * Each collect call collects source once, passing every item through a new
 * SavedCollectionsSectionCollector.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState.SavedCollectionsSectionState
import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.Resource

class SavedCollectionsSectionFlow(
    private val source: Flow<Resource<ImmutableList<ListingCollectionPreview>>>,
) : Flow<SavedCollectionsSectionState> {
    /**
     * Exceptions and cancellation from source propagate out of this call unchanged.
     */
    override suspend fun collect(downstream: FlowCollector<SavedCollectionsSectionState>) =
        source.collect(SavedCollectionsSectionCollector(downstream))
}
