/*
 * Produces the recommendation section. Recommendations are requested with a count of 10, mapped,
 * and start in a loading state. They are combined with a map from listing id to saved collection
 * ids, so each card carries its current collection membership. Fewer than three recommendations
 * count as empty. When emptyRecommendationsDismissed is set, an empty result becomes null, so the
 * section is filtered out of a combined list.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

import se.torlenor.android.explore.ui.SectionState
import se.torlenor.android.explore.ui.SectionState.RecommendationSectionState

import unnamed.Resource
import unnamed.listingIdOf

private class RecommendationsFlatMap(
  private val useCase: ExploreHubUseCase,
  private val emptyRecommendationsDismissed: Boolean,
) : suspend (FlowCollector<SectionState?>, Unit) -> Unit {
  override suspend fun invoke(collector: FlowCollector<SectionState?>, value: Unit) {
    val flow = useCase.exploreHubRepository.getRecommendations(10)
    val mapped = RecommendationMapping(flow)
        .onStart(LoadingEmitter())
        .distinctUntilChanged()

    val listingCollectionsMapFlow = useCase.listingCollectionRepository.getListingCollectionsSavedCollectionIdsMap()
        .distinctUntilChanged()

    // combine waits for both sources and then emits again when either changes, so collection edits
    // refresh the cards without restarting the recommendations stream.
    val combinedFlow: Flow<SectionState.RecommendationSectionState?> = combine(
        mapped,
        listingCollectionsMapFlow
    ) { recommendationsState, collectionMap ->
      val enrichedState = when (recommendationsState) {
        is Resource.Data2 -> {
          val recommendations = recommendationsState.value
          // For example, two cards give Empty, while three or more are kept.
          if (recommendations.size < 3) {
            Resource.Empty
          } else {
            Resource.Data2(
                recommendations.copy(
                    listingCards = recommendations.listingCards.map { card ->
                      val cardListingId = listingIdOf(card)
                      val newCollectionIds = collectionMap[cardListingId]?.toList()
                      // Returning the unchanged card keeps equality intact, so
                      // distinctUntilChanged can drop a repeat. A listing absent from the map
                      // keeps its existing ids.
                      if (newCollectionIds == null || newCollectionIds == card.listingCollectionIds) {
                        card
                      } else {
                        card.copy(listingCollectionIds = newCollectionIds)
                      }
                    },
                )
            )
          }
        }
        is Resource.Loading -> Resource.Loading
        is Resource.Empty -> Resource.Empty
        is Resource.Error -> Resource.Error(recommendationsState.throwable)
      }

      when {
        emptyRecommendationsDismissed && enrichedState is Resource.Empty -> null // Should not show empty recommendations if they are dismissed
        else -> RecommendationSectionState(enrichedState)
      }
    }
        .distinctUntilChanged()
    collector.emitAll(combinedFlow)
  }
}
