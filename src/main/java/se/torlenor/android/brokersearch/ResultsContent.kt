/*
 * Composable content area that emits a column node by hand, with a search top bar first and
 * contact rows below for the broker or the agency depending on the pager page. The back button
 * appears only when onBack is not null, and paddings come from the three Float fields. Every start
 * call must be closed in reverse order for the slot table to stay valid.
 */
package se.torlenor.android.brokersearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import components.SearchTopBar
import components.SearchTopBarWithBack

import kotlin.jvm.internal.Lambda

import theme.AppTheme

internal class ResultsContent(
    private val horizontalPadding: Float,
    private val topPadding: Float,
    private val onBack: Function0<Unit>?,
    private val onSearch: Function0<Unit>,
    private val tabIndex: Int,
    private val state: State<BrokerSearchViewModel.UiState>,
    private val pagerState: PagerState,
    private val bottomPadding: Float,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // Skips only when (i and 0xB) equals 2 and the composer is skipping.
        if ((i and 0x000B) == 0x0002 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-174716678, i, -1, "se.torlenor.android.brokersearch.BrokerAgencySearchScreen.<anonymous>.<anonymous>.<anonymous> (BrokerAgencySearchScreen.kt:233)")
            }

            // Uniform padding of horizontalPadding minus topPadding, e.g. 24 and 8 give 16.dp on
            // every side.
            val modifier =
                Modifier
                    .padding(
                        Dp(horizontalPadding - topPadding),
                    )

            val onBack = onBack
            val onSearch = onSearch
            val tabIndex = tabIndex
            val state = state
            val pagerState = pagerState
            val horizontalPadding = horizontalPadding
            val topPadding = topPadding
            val bottomPadding = bottomPadding

            // Column layout node with top arrangement and start alignment
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = materializerOf(modifier)
            // Emitting a layout node needs a UI applier; otherwise invalidApplier raises an error.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a node is built from ComposeUiNode.Constructor; on recomposition
            // the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.set writes measure policy, locals and key hash into the node only when new
            // or different from the stored value.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            // Applies the materialized modifier to the node before its children compose.
            skippableUpdate(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Separate group keys let the slot table tell the two top bars apart when onBack
            // switches between null and non-null.
            if (onBack == null) {
                composer.startReplaceableGroup(-1760669673)
                // Flags are tabIndex shr 6 masked by 0xe, e.g. tabIndex = 0x80 gives 2.
                SearchTopBar(onSearch, composer, tabIndex shr 6 and 0xe)
            } else {
                composer.startReplaceableGroup(-1760669552)
                val shifted = tabIndex shr 6
                // Keeps both 0x70 and 0xe bits; tabIndex = 0x1C80 shifts to 0x72 and passes 0x72.
                SearchTopBarWithBack(onSearch, onBack, composer, (shifted and 0x70) or (shifted and 0xe))
            }
            composer.endReplaceableGroup()

            // Reading state.value here recomposes on UI changes; one contactInfo feeds both pages.
            val broker = state.value.contactInfo

            // Page 0 shows broker fields, page 1 agency fields, any other page an empty group; row
            // padding is outer padding minus bottomPadding, e.g. 24 - 8 - 4 = 12.dp, on the
            // surface color.
            if (pagerState.currentPage == 0) {
                composer.startReplaceableGroup(-1760669102)
                BrokerInfoRows(
                    modifier =
                        Modifier.padding(Dp(Dp(horizontalPadding - topPadding).value - bottomPadding))
                            .background(AppTheme.colors(composer, AppTheme.stableFlags).surface),
                    phone = broker.brokerPhone,
                    email = broker.brokerEmail,
                    office = broker.brokerOffice,
                    composer = composer,
                    changed = 0,
                )
            } else if (pagerState.currentPage != 1) {
                composer.startReplaceableGroup(-1760667790)
            } else {
                composer.startReplaceableGroup(-1760668413)
                BrokerInfoRows(
                    modifier =
                        Modifier.padding(Dp(Dp(horizontalPadding - topPadding).value - bottomPadding))
                            .background(AppTheme.colors(composer, AppTheme.stableFlags).surface),
                    phone = broker.agencyPhone,
                    email = broker.agencyEmail,
                    office = broker.agencyOffice,
                    composer = composer,
                    changed = 0,
                )
            }
            // Closes the page group, content group, node, then the two outer groups, in that
            // order.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
