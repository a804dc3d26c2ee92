/*
 * When the follow-home state holds a submitted intent, reports it to the tracker and then clears
 * the event through the view model; a null event does nothing.
 */
package se.torlenor.android.myhome.ui.home

import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import unnamed.FollowHomeUiState
import unnamed.MyHomeTracker
import androidx.compose.runtime.State

private class SubmitFollowIntentCoroutine(
    private val state: State<FollowHomeUiState>,
    private val tracker: MyHomeTracker,
    private val viewModel: MyHomeViewModel,
) : Function0<Unit> {
    override fun invoke() {
        state.value.submittedEvent?.let { intent ->
            tracker.trackFollowIntentSubmitted(intent)
            viewModel.consumeFollowHomeIntentSubmittedEvent()
        }
    }
}
