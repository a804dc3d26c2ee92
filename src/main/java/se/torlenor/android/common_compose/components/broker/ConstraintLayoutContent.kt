/*
 * Builds a broker agency card inside a ConstraintLayout by driving the Compose Composer by hand.
 * The card has a header row with the agency name, a circular logo loaded from a URL, and a stats
 * column with area, total and active sale counts. ConstraintLayoutContent is the composable body,
 * run with a Composer and change flags. It resets the shared ConstraintLayoutScope, creates three
 * references and ties each top-level node to one of them through constrainAs. Every node follows
 * the same sequence: start groups, create or reuse the node, set the policy and locals, apply the
 * modifier, emit the content and end the node, so groups and nodes must close in exact reverse
 * order. After composing, it compares the scope's helper hash with the value read before reset and
 * calls onHelpersChanged when they differ.
 */
package se.torlenor.android.common_compose.components.broker

import android.content.res.Configuration

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import kotlin.jvm.internal.Lambda

import resources.R.string as ResourceStrings

import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.onShown

/**
 * Acts as a two-argument composable function value (Lambda of arity 2, Function2 of Composer and
 * flags), so its holder calls invoke(composer, flags). All card data comes in through constructor
 * vals and stays fixed for this instance. index and hash are only forwarded, unchanged and
 * together with brokerData, to onImpression.
 */
class ConstraintLayoutContent(
    private val layoutScope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val brokerData: BrokerData,
    private val configuration: Configuration,
    private val brokerAgencyLogoUrl: String,
    private val brokerAgencyAreaSales: Int,
    private val brokerAgencyTotalSales: Int,
    private val brokerAgencyActiveSales: Int,
    private val onImpression: (BrokerData, Int, Int) -> Unit,
    private val index: Int,
    private val hash: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * Either composes the whole card or skips it. composer must be non-null: every use goes
     * through !!, which throws a NullPointerException on null.
     */
    @Composable
    override fun invoke(composer: Composer?, flags: Int) {
        // Skip the content when nothing changed and the composer allows skipping.
        if (flags and 11 xor 2 != 0 || !composer!!.skipping) {
            // The body runs when ((flags and 11) xor 2) is nonzero or the composer is not
            // skipping, because Kotlin applies and, then xor, then !=. For example, flags 0 gives
            // 0 xor 2 = 2, so it composes; flags 2 gives 2 xor 2 = 0, so it composes only if
            // composer.skipping is false. The helper hash is read before reset so the end of the
            // body can tell whether this pass changed the helpers.
            val contentHash: Int = layoutScope.helpersHashCode
            // Clears references and constraints registered on an earlier pass, so the scope holds
            // only what this pass creates.
            layoutScope.reset()
            val scope = layoutScope
            // Exactly three references: component1 for the header, component2 for the logo and
            // component3 for the stats block.
            val (component1, component2, component3) = scope.createRefs()

            // The header is pinned to the parent's top and stretched between its start and end.
            // Its zIndex of 1 puts it below the stats (2) and the logo (3) wherever they overlap.
            val headerModifier: Modifier = with(scope) {
                Modifier.zIndex(1.0f).constrainAs(component1) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            // Opens the header Box. This group and the next one are closed by the last two
            // endReplaceableGroup calls of the header block.
            composer!!.startReplaceableGroup(733328855)
            val measurePolicy: MeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash: Int = currentCompositeKeyHash
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(headerModifier)
            // Checks that the composer's applier is an Applier, and calls invalidApplier
            // otherwise, before any node is created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition (inserting) a new ComposeUiNode is built from nodeFactory. On
            // recomposition the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // Writes the measure policy and then the current composition locals to the node
            // through the Updater.
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only when inserting or when it differs from the
            // value remembered in the slot table. The remembered value is updated first, so the
            // next pass compares against it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies headerModifier (z-index and constraints) after the node is created or reused
            // and before its children are emitted.
            materializer(SkippableUpdater(composer))
            composer.startReplaceableGroup(2058660585)
            val boxScopeInstance = BoxScopeInstance

            // The header strip spans the full width, is at least 60dp tall and uses the theme's
            // header background colour.
            val background: Modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 60.dp)
                .background(TorlenorTheme.colors.headerBackground)
            val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            // The row lays its children out from the start and centres them vertically in the
            // strip.
            val headerRowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash2: Int = currentCompositeKeyHash
            val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory2: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializer2 = modifierMaterializerOf(background)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory2)
            } else {
                composer.useNode()
            }
            val updater2 = Updater<ComposeUiNode>(composer)
            updater2.set(headerRowPolicy, ComposeUiNode.SetMeasurePolicy)
            updater2.set(currentCompositionLocalMap2, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                composer.updateRememberedValue(compositeKeyHash2)
                composer.apply(compositeKeyHash2, setCompositeKeyHash2)
            }
            materializer2(SkippableUpdater(composer))
            composer.startReplaceableGroup(2058660585)
            val rowScopeInstance = RowScopeInstance

            // A null agency name is shown as empty text.
            val agencyName: String = brokerData.agencyName ?: ""
            // fillMaxWidth(0.6f) comes after the padding, so the name takes 60% of the width left
            // inside that padding. The rest of the header row stays empty.
            Text(
                text = agencyName,
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_medium,
                        bottom = TorlenorSize.space_medium,
                    )
                    .fillMaxWidth(0.6f),
                color = TorlenorTheme.colors.headerText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.c(),
                textAlign = TextAlign.Companion.f(),
            )
            // Unwinds the header in reverse order: the row content group, the row node, the row's
            // two groups, the box content group, the box node and the box's two groups. A missing
            // or reordered call would leave the composer's groups unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The logo sits 30dp below the parent's top and 8dp in from its end, with no start
            // link, so only the end link sets its horizontal position. Its zIndex of 3 draws it
            // above both the header and the stats.
            val logoModifier: Modifier = with(scope) {
                Modifier.zIndex(3.0f).constrainAs(component2) {
                    top.linkTo(parent.top, margin = 30.dp)
                    end.linkTo(parent.end, margin = 8.dp)
                }
            }
            // Opens the logo Box with the same emission sequence as the header, using
            // logoModifier. The four calls after the Image close it.
            composer.startReplaceableGroup(733328855)
            val measurePolicy2: MeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash3: Int = currentCompositeKeyHash
            val currentCompositionLocalMap3: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory3: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializer3 = modifierMaterializerOf(logoModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory3)
            } else {
                composer.useNode()
            }
            val updater3 = Updater<ComposeUiNode>(composer)
            updater3.set(measurePolicy2, ComposeUiNode.SetMeasurePolicy)
            updater3.set(currentCompositionLocalMap3, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash3 = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash3) {
                composer.updateRememberedValue(compositeKeyHash3)
                composer.apply(compositeKeyHash3, setCompositeKeyHash3)
            }
            materializer3(SkippableUpdater(composer))
            composer.startReplaceableGroup(2058660585)

            // The logo takes a third of the screen width.
            val logoSize = configuration.screenWidthDp.dp / 3
            // The painter comes from Coil's rememberAsyncImagePainter, which keeps it across
            // recompositions and loads the URL asynchronously. The Image can therefore be drawn
            // before the logo has loaded.
            val painter: AsyncImagePainter = rememberAsyncImagePainter(brokerAgencyLogoUrl)
            val contentScale: ContentScale = ContentScale.Companion.e()
            // size(logoSize) fixes both width and height; on a 360dp-wide screen that is 120dp by
            // 120dp. The border follows the circle outline, and clip cuts the content to the same
            // circle.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = DrawModifierKt.b(
                    Modifier
                        .size(logoSize)
                        .border(BorderStroke(TorlenorSize.space_small, TorlenorColors.logoBorder), CircleShape)
                        .clip(CircleShape)
                ) {
                    drawRect(color = Color.White)
                },
                contentScale = contentScale,
            )
            // Closes the logo's content group, its node and its two groups, in that order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // With a zIndex of 2, the stats block draws above the header and below the logo.
            val statsBaseModifier: Modifier = Modifier.zIndex(2.0f)
            // Keeps the stats constraint lambda in its own group. The lambda is rebuilt only when
            // component1 changes or when the slot still holds Composer.Empty, as on first
            // composition; otherwise the remembered instance is reused.
            composer.startReplaceableGroup(-619435917)
            val component1Changed: Boolean = composer.changed(component1)
            var rememberedValue: Any? = composer.rememberedValue()
            if (component1Changed || rememberedValue == Composer.Empty) {
                // Places the stats directly under the header's bottom edge and at the parent's
                // start, with no end or bottom link.
                rememberedValue = { constrainScope: ConstrainScope ->
                    constrainScope.top.linkTo(component1.bottom)
                    constrainScope.start.linkTo(constrainScope.parent.start)
                }
                composer.updateRememberedValue(rememberedValue)
            }
            // The remembered slot is typed Any?, so it is cast back to the lambda type stored
            // above.
            @Suppress("UNCHECKED_CAST")
            val statsConstraints = rememberedValue as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            val statsModifier: Modifier = with(scope) {
                statsBaseModifier.constrainAs(component3, statsConstraints)
            }
            // Opens the stats Box. It holds a padded row, which holds one weighted column of three
            // text lines.
            composer.startReplaceableGroup(733328855)
            val measurePolicy3: MeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash4: Int = currentCompositeKeyHash
            val currentCompositionLocalMap4: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory4: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializer4 = modifierMaterializerOf(statsModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory4)
            } else {
                composer.useNode()
            }
            val updater4 = Updater<ComposeUiNode>(composer)
            updater4.set(measurePolicy3, ComposeUiNode.SetMeasurePolicy)
            updater4.set(currentCompositionLocalMap4, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash4 = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash4) {
                composer.updateRememberedValue(compositeKeyHash4)
                composer.apply(compositeKeyHash4, setCompositeKeyHash4)
            }
            materializer4(SkippableUpdater(composer))
            composer.startReplaceableGroup(2058660585)

            // The row fills the width and is padded on every side by the medium spacing.
            val paddingModifier: Modifier = Modifier
                .fillMaxWidth()
                .padding(TorlenorSize.space_medium)
            composer.startReplaceableGroup(693286680)
            // Children are placed from the start and aligned to the row's top.
            val statsRowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash5: Int = currentCompositeKeyHash
            val currentCompositionLocalMap5: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory5: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializer5 = modifierMaterializerOf(paddingModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory5)
            } else {
                composer.useNode()
            }
            val updater5 = Updater<ComposeUiNode>(composer)
            updater5.set(statsRowPolicy, ComposeUiNode.SetMeasurePolicy)
            updater5.set(currentCompositionLocalMap5, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash5 = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash5) {
                composer.updateRememberedValue(compositeKeyHash5)
                composer.apply(compositeKeyHash5, setCompositeKeyHash5)
            }
            materializer5(SkippableUpdater(composer))
            composer.startReplaceableGroup(2058660585)

            // The column is the only weighted child, so its weight of 0.7 still gives it all the
            // width the row has left (0.7 / 0.7 of it). wrapContentWidth(Alignment.Start) then
            // lets the text measure narrower and keeps it at the start.
            val modifier8: Modifier = with(rowScopeInstance) {
                Modifier.weight(0.7f)
            }.wrapContentWidth(Alignment.Start)
            composer.startReplaceableGroup(-483455358)
            // Stacks the three stat lines top to bottom, each aligned to the start.
            val columnPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash6: Int = currentCompositeKeyHash
            val currentCompositionLocalMap6: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory6: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializer6 = modifierMaterializerOf(modifier8)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory6)
            } else {
                composer.useNode()
            }
            val updater6 = Updater<ComposeUiNode>(composer)
            updater6.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            updater6.set(currentCompositionLocalMap6, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash6 = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash6) {
                composer.updateRememberedValue(compositeKeyHash6)
                composer.apply(compositeKeyHash6, setCompositeKeyHash6)
            }
            materializer6(SkippableUpdater(composer))
            composer.startReplaceableGroup(2058660585)
            val columnScopeInstance = ColumnScopeInstance

            // Each stat line pairs a string resource label with its count as decimal text; for
            // example, 42 becomes "42". Both go to spannableStringForBrokerSearchCards, and its
            // AnnotatedString result is what is shown.
            val soldInArea: AnnotatedString = spannableStringForBrokerSearchCards(
                stringResource(ResourceStrings.broker_search_sold_in_area),
                brokerAgencyAreaSales.toString()
            )
            Text(
                text = soldInArea,
                modifier = Modifier
                    .padding(start = TorlenorSize.space_medium, top = TorlenorSize.space_medium)
                    .wrapContentWidth(),
                textAlign = TextAlign.Companion.f(),
                style = MaterialTheme.typography.bodyMedium,
            )
            val soldTotal: AnnotatedString = spannableStringForBrokerSearchCards(
                stringResource(ResourceStrings.broker_search_sold_total),
                brokerAgencyTotalSales.toString()
            )
            Text(
                text = soldTotal,
                modifier = Modifier
                    .padding(start = TorlenorSize.space_medium, top = TorlenorSize.space_medium)
                    .wrapContentWidth(),
                textAlign = TextAlign.Companion.f(),
                style = MaterialTheme.typography.bodyMedium,
            )
            val activeSales: AnnotatedString = spannableStringForBrokerSearchCards(
                stringResource(ResourceStrings.broker_search_active_sales),
                brokerAgencyActiveSales.toString()
            )
            // Unlike the two lines above, the active-sales line adds bottom padding, uses 14sp
            // instead of the bodyMedium style, and is the only line with onShown. That hook calls
            // onImpression with brokerData, index and hash.
            Text(
                text = activeSales,
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_medium,
                        bottom = TorlenorSize.space_medium,
                    )
                    .wrapContentWidth()
                    .onShown { onImpression(brokerData, index, hash) },
                fontSize = 14.sp,
                fontWeight = FontWeight.Companion.c(),
                textAlign = TextAlign.Companion.f(),
            )

            // Unwinds the stats block innermost first: the column content group, the column node
            // and its two groups, then the row content group, the row node and its two groups, and
            // last the box content group, the box node and its two groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Helpers created during composition require the layout to be measured again.
            if (layoutScope.helpersHashCode != contentHash) {
                // Called at most once per pass, and only when the helper hash after composing
                // differs from the one read before reset.
                onHelpersChanged()
            }
        } else {
            // Skipping jumps past this lambda's group: the card composed earlier stays as it is,
            // and neither onHelpersChanged nor the impression hook runs.
            composer!!.skipToGroupEnd()
        }
    }
}
