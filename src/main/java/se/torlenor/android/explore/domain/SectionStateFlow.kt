package se.torlenor.android.explore.domain

import se.torlenor.android.explore.ui.SectionState
import unnamed.FlowCollector
import unnamed.FlowSource
import unnamed.ListingsPage
import unnamed.Resource

internal class SectionStateFlow(
	private val upstream: FlowSource<Resource<ListingsPage>>,
) : FlowSource<SectionState.VisitedListingsSectionState?> {

	/**
	 * A null value here means no visited-listings section; every upstream Resource yields exactly
	 * one value.
	 */
	override suspend fun collect(collector: FlowCollector<SectionState.VisitedListingsSectionState?>) {
		upstream.collect(SectionStateCollector(collector))
	}
}
