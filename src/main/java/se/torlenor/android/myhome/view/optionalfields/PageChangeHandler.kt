/*
 * Handles a request to advance the registration pager. It asks the view model whether the current
 * step is valid; if so, it animates to the next page, or from page 2 onward it submits.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class PageChangeHandler(
    private val fragment: MyHomeRegisterStepsFragment,
    private val scope: CoroutineScope,
    private val scrollPending: MutableState<Boolean>,
    private val scrollState: PagerState,
    private val listState: ScrollState,
) : (Int) -> Unit {

    // Moves to the next page when the view model allows it; on any later page submitMyHome is called instead.
    override fun invoke(page: Int) {
        when (page) {
            0 -> if (fragment.stepsViewModel.isFirstStepValid()) {
                scope.launch {
                    scrollState.animateScrollToPage(1)
                    // Runs inside the coroutine after the page animation, so scrolling the content
                    // back to the top waits until the page change has finished.
                    listState.animateScrollTo(0)
                }
                // Set as soon as launch returns, so the flag is cleared before the animations
                // complete.
                scrollPending.value = false
            }
            1 -> if (fragment.stepsViewModel.isSecondStepValid()) {
                scope.launch {
                    scrollState.animateScrollToPage(2)
                }
            }
            else -> if (fragment.stepsViewModel.isThirdStepValid()) {
                fragment.stepsViewModel.submitMyHome()
            }
        }
    }
}
