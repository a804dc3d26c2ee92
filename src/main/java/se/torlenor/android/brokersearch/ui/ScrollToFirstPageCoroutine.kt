/*
 * Builds a suspend block that animates the given pager back to page 0. It only runs when launched
 * in a coroutine scope.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
fun ScrollToFirstPageCoroutine(pagerState: PagerState): suspend CoroutineScope.() -> Unit =
    {
        pagerState.animateScrollToPage(
            page = 0,
        )
    }
