/*
 * A one-argument function object that passes each filter value it receives straight to the
 * tracker's filter-change call.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.SoldByUsListing
import unnamed.SoldByUsTracker

internal class FilterChangeHandler(private val tracker: SoldByUsTracker) :
    (SoldByUsListing) -> Unit {
    fun onFilterChange(filter: SoldByUsListing) {
        tracker.trackFilterChange(filter)
    }

    override fun invoke(p1: SoldByUsListing) {
        onFilterChange(p1)
    }

}
