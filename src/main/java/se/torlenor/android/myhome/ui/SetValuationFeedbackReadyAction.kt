/*
 * A callback that marks the valuation feedback as ready in the view model.
 */
package se.torlenor.android.myhome.ui

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

private class SetValuationFeedbackReadyAction(
    val receiver: MyHomeViewModel,
) : Function0<Unit> {
    override fun invoke() = receiver.setValuationFeedbackIsReady()
}
