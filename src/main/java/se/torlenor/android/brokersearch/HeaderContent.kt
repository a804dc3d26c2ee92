/*
 * Composable body for the collapsing header's top bar. ScaffoldContent wraps it with
 * composableLambda, and each run draws BrokerSearchTabRow with the shared pager and scope plus
 * both counts from the UI state.
 */
package se.torlenor.android.brokersearch

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Lambda

internal class HeaderContent(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val state: State<BrokerSearchViewModel.UiState>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // Skips when (i and 0xB) equals 2 and the composer allows skipping, e.g. i = 2; i = 3
        // gives 3 and composes.
        if ((i and 0x000B) == 0x0002 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1890363385, i, -1, "se.torlenor.android.brokersearch.BrokerAgencySearchScreen.<anonymous>.<anonymous>.<anonymous> (BrokerAgencySearchScreen.kt:225)")
            }

            // Reading state.value during composition makes count changes recompose this header;
            // each Int count is passed as text, e.g. 12 becomes "12".
            BrokerSearchTabRow(
                pagerState = pagerState,
                scope = scope,
                numberOfBrokers = state.value.counts.numberOfBrokers.toString(),
                numberOfAgencies = state.value.counts.numberOfAgencies.toString(),
                composer = composer,
                changed = 64,
            )

            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
