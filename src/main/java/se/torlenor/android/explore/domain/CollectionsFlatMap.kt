/*
 * Builds a stream of collection section states from the repository's listing collections, passing
 * them through three chained mapping stages and forwarding every resulting state to the caller's
 * collector.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

import se.torlenor.android.explore.ui.SectionState

private class CollectionsFlatMap(private val useCase: ExploreHubUseCase) : suspend (FlowCollector<SectionState>, Unit) -> Unit {
  override suspend fun invoke(collector: FlowCollector<SectionState>, value: Unit) {
    val collectionsFlow = useCase.listingCollectionRepository.getListingCollections()
        .distinctUntilChanged()
    val mapped = CollectionsMapping3(CollectionsMapping2(CollectionsMapping1(collectionsFlow)))
    // Whatever the onStart emitter sends goes out before any mapped value, and later states equal
    // to the one just emitted are suppressed.
    val listings = mapped
        .onStart(EmptyStateEmitter())
        .distinctUntilChanged()
    collector.emitAll(listings)
  }
}
