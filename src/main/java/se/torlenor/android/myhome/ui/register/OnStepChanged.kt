/*
 * Moves the pager back to an earlier page when the user selects a step, using one-based step
 * numbers. Step 1 goes to page 0 and step 2 goes to page 1, and each then scrolls to the top once
 * the page animation finishes. Any other step number does nothing.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnStepChanged(
    val scope: CoroutineScope,
    val isPageExpanded: MutableState<Boolean>,
    val pagerState: PagerState,
    val scrollState: ScrollState,
): Function1<Int, Unit> {
    override fun invoke(step: Int) {
        when (step) {
            1 -> {
                scope.launch {
                    pagerState.animateScrollToPage(page = 0)
                    scrollState.animateScrollTo(0)
                }
                // Reopens the page that OnStepButtonClick collapsed when the user left the first
                // step.
                isPageExpanded.value = true
            }

            2 -> {
                scope.launch {
                    pagerState.animateScrollToPage(page = 1)
                    scrollState.animateScrollTo(0)
                }
            }

            else -> {}
        }
    }
}
