/*
 * Emits one null section state, the no-section value, to the given collector and then returns.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState

class SectionStateEmitter {
	suspend operator fun invoke(collector: FlowCollector<SectionState.VisitedListingsSectionState?>) {
		collector.emit(null)
	}
}
