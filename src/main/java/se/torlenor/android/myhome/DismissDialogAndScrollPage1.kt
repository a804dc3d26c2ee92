/*
 * Hides the dialog through its shared visibility flag, then animates the pager to index 1 and
 * scrolls its content back to offset 0.
 */
package se.torlenor.android.myhome

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

private class DismissDialogAndScrollPage1(
    private val shouldShowDialog: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val scrollState: ScrollState,
) {
    suspend fun execute() {
        shouldShowDialog.value = false
        pagerState.animateScrollToPage(1)
        // This runs only after the pager animation ends, because that call suspends until then.
        scrollState.animateScrollTo(0)
    }
}
