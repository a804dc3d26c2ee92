/*
 * A no-argument function object whose every call only reports a load-more event through the
 * tracker.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.SoldByUsTracker

internal class LoadMoreAction(private val tracker: SoldByUsTracker) :
    () -> Unit {
    fun invokeLoadMore() {
        tracker.trackLoadMore()
    }

    override fun invoke() {
        invokeLoadMore()
    }

}
