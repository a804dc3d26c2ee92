/*
 * Builds a lambda that reads the pager's current page each time it is called.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
fun CurrentPageGetter(pagerState: PagerState) = { pagerState.currentPage }
