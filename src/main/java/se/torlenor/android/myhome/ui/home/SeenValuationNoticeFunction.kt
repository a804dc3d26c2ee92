/*
 * Adapts the view model's valuation-notice-seen handler into a no-argument callback.
 */
package se.torlenor.android.myhome.ui.home

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

private class SeenValuationNoticeFunction(private val receiver: MyHomeViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.onSeenValuationNoticeMessage()
    }
}
