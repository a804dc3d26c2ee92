/*
 * Turns an optional seller page URL into a section stream. A URL that the repository parses into
 * agent and office ids starts a fetch, which begins with a loading state and is then mapped. A
 * null URL, or one the parser returns null for, yields a single null, so the section is absent.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

import se.torlenor.android.explore.ui.SectionState

class SellersPageFlatMap(private val useCase: ExploreHubUseCase) : suspend (FlowCollector<SectionState?>, String?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<SectionState?>, value: String?) {
    val parseResult = value?.let { useCase.sellersPageRepository.parseSellersPageUrl(it) }
    val pages = if(parseResult != null) {
      val agentId = parseResult.first
      val officeId = parseResult.second
      val sellersPages = flow(FetchSellersPageFlow(useCase, agentId, officeId)).onStart(EmitLoadingStateOnce())
      SellersPageMapping(sellersPages, value)
    } else {
      flowOf(null)
    }
    collector.emitAll(pages)
  }
}
