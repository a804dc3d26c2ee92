/*
 * Turns an upstream flow of Resource of ListingsPage into nullable section states by collecting it
 * through SectionStateCollector whenever this flow is collected.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.explore.ui.SectionState
import unnamed.ListingsPage
import unnamed.Resource

internal class SectionStateFlow(
	private val upstream: Flow<Resource<ListingsPage>>,
) : Flow<SectionState.VisitedListingsSectionState?> {

	override suspend fun collect(collector: FlowCollector<SectionState.VisitedListingsSectionState?>) {
		upstream.collect(SectionStateCollector(collector))
	}
}
