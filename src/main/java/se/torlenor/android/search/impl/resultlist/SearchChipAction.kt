/*
 * A chip action that records a section click and then selects the item's brokerAgencyId through
 * the callback, always with true.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.ResultListItem
import unnamed.SoldByUsSection
import unnamed.SoldByUsTracker

internal class SearchChipAction(private val tracker: SoldByUsTracker, private val onChipSelect: (String, Boolean) -> Unit, private val item: ResultListItem) :
    () -> Unit {
    fun invokeChipSelect() {
        tracker.trackSectionClick()
        // Tracking runs before this cast, so an item that is not a SoldByUsSection is tracked and
        // then throws.
        onChipSelect((item as SoldByUsSection).brokerAgencyId, true)
    }

    override fun invoke() {
        invokeChipSelect()
    }

}
