/*
 * Clears the shared dialog flag, moves the pager to zero-based index 1, then returns the scroll
 * state to offset 0, each suspending step finishing before the next.
 */
package se.torlenor.android.myhome

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

private class ResetFormScrollState(
    private val shouldShowDialog: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val scrollState: ScrollState,
) {
    suspend fun execute() {
        shouldShowDialog.value = false
        pagerState.animateScrollToPage(1)
        scrollState.animateScrollTo(0)
    }
}
