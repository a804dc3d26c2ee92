/*
 * Handles back navigation in the three-page edit pager by animating to the previous page and
 * resetting the scroll to the top. Page 0 and any other values do nothing.
 */
package se.torlenor.android.myhome.ui.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StepPageChangeHandler(
    private val scope: CoroutineScope,
    private val showStep1Errors: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val scrollState: ScrollState,
) : (Int) -> Unit {
    /**
     * page is the page being left, so 1 goes back to 0 and 2 goes back to 1.
     */
    override fun invoke(page: Int) {
        when (page) {
            1 -> {
                scope.launch {
                    pagerState.animateScrollToPage(0)
                    scrollState.animateScrollTo(0)
                }
                // Going back to step 1 turns its error display back on, the reverse of what
                // StepButtonClickHandler does when step 1 is valid.
                showStep1Errors.value = true
            }
            2 -> {
                scope.launch {
                    pagerState.animateScrollToPage(1)
                    scrollState.animateScrollTo(0)
                }
            }
            else -> Unit
        }
    }
}
