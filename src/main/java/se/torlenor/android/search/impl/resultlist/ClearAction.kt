/*
 * A no-argument function object whose every call only reports a clear event through the tracker.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.SoldByUsTracker

internal class ClearAction(private val tracker: SoldByUsTracker) :
    () -> Unit {
    fun invokeClear() {
        tracker.trackClear()
    }

    override fun invoke() {
        invokeClear()
    }

}
