/*
 * LifecycleEventObserver that reports the pager's current page through onIndex on each ON_RESUME
 * and ignores every other event.
 */
package se.torlenor.android.brokersearch

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ResumeObserver(
    private val onIndex: Function1<Int, Unit>,
    private val pagerState: PagerState,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Repeated resumes report the page again each time.
        if (event == Lifecycle.Event.ON_RESUME) {
            onIndex(pagerState.currentPage)
        }
    }
}
