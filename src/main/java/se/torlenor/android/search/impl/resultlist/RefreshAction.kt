/*
 * A no-argument function object whose every call only reports a refresh through the tracker.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.SoldByUsTracker

internal class RefreshAction(private val tracker: SoldByUsTracker) :
    () -> Unit {
    fun invokeRefresh() {
        tracker.trackRefresh()
    }

    override fun invoke() {
        invokeRefresh()
    }

}
