/*
 * Composable body that fills CollapsingHeaderScaffold: HeaderContent becomes the top bar,
 * ResultsContent the content, and headerContent the collapsing title. Both lambdas share the
 * pager, scope and UI state, so they follow the same page and data.
 */
package se.torlenor.android.brokersearch

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

import components.CollapsingHeaderScaffold
import components.CollapsingHeaderState

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Lambda

import theme.AppTheme

internal class ScaffoldContent(
    private val horizontalPadding: Float,
    private val topPadding: Float,
    private val headerContent: CollapsingHeaderState,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val state: State<BrokerSearchViewModel.UiState>,
    private val onBack: Function0<Unit>?,
    private val onSearch: Function0<Unit>,
    private val tabIndex: Int,
    private val bottomPadding: Float,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // Skips when (i and 0xB) equals 2 and skipping is allowed, e.g. i = 2; i = 0 gives 0 and
        // always composes.
        if ((i and 0x000B) == 0x0002 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1020299292, i, -1, "se.torlenor.android.brokersearch.BrokerAgencySearchScreen.<anonymous>.<anonymous> (BrokerAgencySearchScreen.kt:219)")
            }
            // Theme background read from the composition, used as the scaffold's container color.
            val color = AppTheme.colors(composer, AppTheme.stableFlags).background
            // composableLambda keeps one lambda per key in the slot table and updates its block
            // each pass, so the fresh HeaderContent and ResultsContent instances keep the identity
            // the scaffold sees; the keys equal those each lambda traces under, and both paddings
            // also go to the title.
            CollapsingHeaderScaffold(
                windowInsets = null,
                topBar = composableLambda(composer, 1890363385, true, HeaderContent(pagerState, scope, state)),
                content = composableLambda(
                    composer, -174716678, true,
                    ResultsContent(horizontalPadding, topPadding, onBack, onSearch, tabIndex, state, pagerState, bottomPadding)
                ),
                titleHorizontalPadding = horizontalPadding,
                titleVerticalPadding = topPadding,
                titleContent = headerContent,
                containerColor = color,
                contentColor = Color.Transparent,
                maxHeroHeight = 0f,
                composer = composer,
                changed = 290224,
                defaults = 385
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
