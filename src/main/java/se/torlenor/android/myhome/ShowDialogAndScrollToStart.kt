/*
 * Sets the shared flag so the dialog shows, then animates the pager to the first page, index 0.
 */
package se.torlenor.android.myhome

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

private class ShowDialogAndScrollToStart(
    private val shouldShowDialog: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val scrollState: ScrollState,
) {
    suspend fun execute() {
        shouldShowDialog.value = true
        pagerState.animateScrollToPage(0)
        // The scroll reset waits for the pager animation to finish, so the content only jumps to
        // the top once paging is done.
        scrollState.animateScrollTo(0)
    }
}
