/*
 * Observes visited listings from the repository with a limit of 10 and maps them in two stages. A
 * default state is emitted first and consecutive duplicates are dropped before the states reach
 * the collector.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

import se.torlenor.android.explore.ui.SectionState

private class VisitedListingsFlatMap(private val useCase: ExploreHubUseCase) :
  suspend (FlowCollector<SectionState>, Unit) -> Unit {
  override suspend fun invoke(collector: FlowCollector<SectionState>, value: Unit) {
    val visitedListingsFlow = useCase.visitedListingsRepository.observeVisitedListings(limit = 10)
    val mapped = VisitedListingsMapping2(VisitedListingsMapping1(visitedListingsFlow))
    val withDefaultState = mapped
        .onStart(VisitedListingsEmitter())
        .distinctUntilChanged()
    collector.emitAll(withDefaultState)
  }
}
