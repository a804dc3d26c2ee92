/*
 * Decides for each Resource of ListingsPage whether a visited-listings section exists. It emits
 * null to hide the section and otherwise emits a VisitedListingsSectionState that wraps the
 * Resource.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState
import unnamed.ListingsPage
import unnamed.Resource

internal class SectionStateCollector(
	private val downstream: FlowCollector<SectionState.VisitedListingsSectionState?>,
) : FlowCollector<Resource<ListingsPage>> {
	override suspend fun emit(value: Resource<ListingsPage>) {
		val isEmptyListings = value is Resource.Data && value.value.listings.isEmpty()

		// No section while loading, when empty, or when the page has no listings
		val result = when {
			// Error still yields a section, as does Data with one or more listings.
			value is Resource.Loading || value is Resource.Empty || isEmptyListings -> null
			else -> SectionState.VisitedListingsSectionState(value)
		}

		downstream.emit(result)
	}
}
