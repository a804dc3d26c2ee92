/*
 * A callback that tells the view model the valuation notice message has been seen.
 */
package se.torlenor.android.myhome.ui

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

private class SeenValuationNoticeAction(
    val receiver: MyHomeViewModel,
) : Function0<Unit> {
    override fun invoke() = receiver.onSeenValuationNoticeMessage()
}
