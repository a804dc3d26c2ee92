/*
 * A no-argument callback that records a lead-button click on the broker contact tracker.
 */
package se.torlenor.android.myhome.ui.home

import unnamed.MyHomeBrokerContactTracker

private class TrackLeadButtonFunction(private val receiver: MyHomeBrokerContactTracker) : Function0<Unit> {
    override fun invoke() {
        receiver.trackLeadButtonClicked()
    }
}
