/*
 * Function0 that reads pagerState.currentPage anew on each call, returning the page at that
 * moment.
 */
package se.torlenor.android.brokersearch

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Lambda

internal class CurrentIndexProvider(
    private val pagerState: PagerState,
) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int = pagerState.currentPage
}
