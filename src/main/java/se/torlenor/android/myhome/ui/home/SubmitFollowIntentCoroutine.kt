package se.torlenor.android.myhome.ui.home

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import unnamed.FollowHomeUiState
import unnamed.MyHomeTracker
import unnamed.StateValue

private class SubmitFollowIntentCoroutine(
    private val state: StateValue<FollowHomeUiState>,
    private val tracker: MyHomeTracker,
    private val viewModel: MyHomeViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // A null event means nothing was submitted. Otherwise the event is tracked first, then
        // consumed.
        state.followHomeState().submittedEvent?.let { intent ->
            tracker.trackFollowIntentSubmitted(intent)
            viewModel.consumeFollowHomeIntentSubmittedEvent()
        }
    }
}
