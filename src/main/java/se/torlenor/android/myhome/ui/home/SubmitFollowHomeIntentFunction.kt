/*
 * A no-argument callback that forwards to the view model's follow-intent submission handler.
 */
package se.torlenor.android.myhome.ui.home

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

private class SubmitFollowHomeIntentFunction(private val receiver: MyHomeViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.onSubmitFollowHomeIntent()
    }
}
