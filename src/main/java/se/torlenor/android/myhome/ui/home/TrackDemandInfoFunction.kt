/*
 * Forwards both strings unchanged, in the same order, to the tracker's demand-info click method.
 */
package se.torlenor.android.myhome.ui.home

import unnamed.MyHomeTracker

private class TrackDemandInfoFunction(private val receiver: MyHomeTracker) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        receiver.trackDemandInfoClicked(p1, p2)
    }
}
