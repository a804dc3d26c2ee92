/*
 * Builds the card's layout by driving the Composer directly rather than through Row and Column
 * calls. invoke runs with the card's ColumnScope and lays out an outer row with two children
 * pushed apart. The first is an inner row holding the icon and a column of title and body; the
 * second is a centered column holding the show-bids text with its inline icon. Every container
 * repeats one sequence: open groups, build a measure policy, create or reuse a node, set it up,
 * materialize its modifier, compose the children, then close nodes and groups in reverse. Any edit
 * must keep each start paired with its end.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.x1_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.internal.Lambda
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Card content for an ongoing verified bidding: icon, title and body on the left,
 * and a "show bids" label with an inline arrow icon on the right.
 */
@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
internal object BiddingOnGoingVerifiedLambda :
    Lambda<Unit>(3),
    (ColumnScope, Composer?, Int) -> Unit {
    /**
     * composer must be non-null, because it is dereferenced with !! on every path through the
     * body.
     */
    @Composable
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer?,
        changed: Int,
    ) {
        // When the changed bits pass this test and the composer says it may skip, the whole card
        // is left as last composed and skipToGroupEnd moves past it.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked here and again before traceEventEnd, so the start and end are
            // each written only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1008984194, changed, -1, "se.torlenor.android.listingdetails.ui.ComposableSingletons\$BiddingKt.lambda-4.<anonymous> (Bidding.kt:137)")
            }

            val modifier = Modifier
            // IntrinsicSize.Max height gives the outer row the height of its tallest child, so
            // both children are measured against the same height.
            val modifier2 = SizeKt.fillMaxWidth(IntrinsicKt.height(modifier, IntrinsicSize.Max))
            val space_normal_D9Ej5fM = TorlenorSize.space_normal

            // Padding of TorlenorSize.space_normal on every side; the same spacing value is reused
            // later for the text column.
            val modifier3 = PaddingKt.padding_3ABfNKs(modifier2, space_normal_D9Ej5fM)
            val verticalAlignment = Alignment.CenterVertically

            val arrangementInstance = Arrangement
            val spaceBetween = arrangementInstance.spaceBetween
            // Despite its name, columnMeasurePolicy comes from rowMeasurePolicy. The outer
            // container is a row: spaceBetween puts its first child at the start and its last
            // child at the end, and both are centered vertically.
            composer!!.startReplaceableGroup(693286680)
            val columnMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, verticalAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            // The composite key hash and the composition local map are read before the node is
            // opened, so they belong to this position in the tree.
            val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Companion
            val nodeFactory = factory.a()
            val materialize2 = LayoutKt.modifierMaterializerOf(modifier3)
            if (!(composer.applier is Applier<*>)) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val nodeComposer = m2_2.b(composer)

            m2_2.f(
                nodeComposer,
                columnMeasurePolicy,
                factory.e(),
            )

            m2_2.f(
                nodeComposer,
                currentCompositionLocalMap,
                factory.g(),
            )

            val keyHashSetter = factory.b()
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged recomposition does no extra apply.
            if (nodeComposer.inserting ||
                nodeComposer.rememberedValue() != currentCompositeKeyHashCode
            ) {
                nodeComposer.updateRememberedValue(currentCompositeKeyHashCode)
                nodeComposer.apply(currentCompositeKeyHashCode, keyHashSetter)
            }

            // The modifier is materialized for the node before its children are composed; this
            // materializer carries modifier3.
            materialize2.invoke(x1_2.a(x1_2.b(composer)), composer, 0)
            // This group holds the outer row's children and is closed near the end, after the
            // show-bids column.
            composer.startReplaceableGroup(2058660585)
            // modifier4 is the only modifier built with RowScopeInstance, and it goes to the inner
            // row, which is the outer row's first child.
            val modifier4 = l0_2.a(RowScopeInstance, modifier, 1.0f, false, 2, null)
            val verticalAlignment2 = Alignment.CenterVertically
            val horizontalArrangement = arrangementInstance.start

            // The inner row repeats the same node sequence, with its children packed at the start
            // and centered vertically.
            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment2, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val nodeFactory2 = factory.a()
            val materialize3 = LayoutKt.modifierMaterializerOf(modifier4)
            if (!(composer.applier is Applier<*>)) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory2)
            } else {
                composer.useNode()
            }

            val nodeComposer2 = m2_2.b(composer)

            m2_2.f(
                nodeComposer2,
                rowMeasurePolicy,
                factory.e(),
            )

            m2_2.f(
                nodeComposer2,
                currentCompositionLocalMap2,
                factory.g(),
            )

            val keyHashSetter2 = factory.b()
            if (nodeComposer2.inserting ||
                nodeComposer2.rememberedValue() != currentCompositeKeyHashCode2
            ) {
                nodeComposer2.updateRememberedValue(currentCompositeKeyHashCode2)
                nodeComposer2.apply(currentCompositeKeyHashCode2, keyHashSetter2)
            }

            // modifier4 is materialized here, before the icon and the text column are composed
            // into the inner row.
            materialize3.invoke(x1_2.a(x1_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val painterResource = PainterResources_androidKt.painterResource(DrawableIds.ic_verified_bidding, composer, 0)
            // The icon's content description is the ongoing-bidding label, the same string the
            // title shows below.
            val stringResource = StringResources_androidKt.stringResource(ResourceIds.state_label_property_ongoing_bidding, composer, 0)

            // The icon is drawn at a fixed 32 dp, whatever the text size.
            val size = SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(32.0f))
            val white = Color.Companion.g()
            IconKt.Icon_ww6aTOc_3(
                painterResource,
                stringResource,
                size,
                white,
                composer,
                3464,
                0,
            )
            // The text column fills the width it is offered and is padded with the same
            // space_normal value as the card.
            val modifier5 = PaddingKt.padding_VpY3zN4(
                SizeKt.fillMaxWidth(modifier),
                space_normal_D9Ej5fM,
            )
            val arrangement3 = arrangementInstance.center
            val horizontalAlignment = Alignment.Start
            // The column's children are centered vertically and aligned to the start, so the title
            // and body stay left-aligned beside the icon.
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement3, horizontalAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHashCode3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val nodeFactory3 = factory.a()
            val materialize4 = LayoutKt.modifierMaterializerOf(modifier5)
            if (!(composer.applier is Applier<*>)) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory3)
            } else {
                composer.useNode()
            }
            val nodeComposer3 = m2_2.b(composer)

            m2_2.f(
                nodeComposer3,
                columnMeasurePolicy2,
                factory.e(),
            )

            m2_2.f(
                nodeComposer3,
                currentCompositionLocalMap3,
                factory.g(),
            )

            val keyHashSetter3 = factory.b()
            if (nodeComposer3.inserting ||
                nodeComposer3.rememberedValue() != currentCompositeKeyHashCode3
            ) {
                nodeComposer3.updateRememberedValue(currentCompositeKeyHashCode3)
                nodeComposer3.apply(currentCompositeKeyHashCode3, keyHashSetter3)
            }

            // modifier5 is materialized before the title and body are composed into the column.
            materialize4.invoke(x1_2.a(x1_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // The title uses titleMedium and contentPrimary, both read from the theme at
            // composition.
            val stringResource2 = StringResources_androidKt.stringResource(ResourceIds.state_label_property_ongoing_bidding, composer, 0)
            val large = MaterialTheme.typography.titleMedium

            val color = TorlenorTheme.colors.contentPrimary
            TextKt.Text__4IGK_g_2(
                stringResource2,
                null,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                large,
                composer,
                0,
                0,
                65530,
            )

            // The body text comes from bidding_card_body_ongoing_verified_bidding and uses
            // bodyMedium, with the same color as the title.
            val stringResource3 = StringResources_androidKt.stringResource(ResourceIds.bidding_card_body_ongoing_verified_bidding, composer, 0)
            val small = MaterialTheme.typography.bodyMedium

            val color2 = TorlenorTheme.colors.contentPrimary
            TextKt.Text__4IGK_g_2(
                stringResource3,
                null,
                color2,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                small,
                composer,
                0,
                0,
                65530,
            )
            // Closes the text column's content group, node and two outer groups, then does the
            // same for the inner row. What follows is composed as the outer row's second child.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The show-bids column uses the bare Modifier, so it takes only its content's width,
            // and spaceBetween in the outer row places it at the end.
            val arrangement = arrangementInstance.center
            val horizontalAlignment2 = Alignment.CenterHorizontally
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment2, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHashCode4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
            val nodeFactory4 = factory.a()
            val materialize5 = LayoutKt.modifierMaterializerOf(modifier)
            if (!(composer.applier is Applier<*>)) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory4)
            } else {
                composer.useNode()
            }

            val nodeComposer4 = m2_2.b(composer)

            m2_2.f(
                nodeComposer4,
                columnMeasurePolicy3,
                factory.e(),
            )

            m2_2.f(
                nodeComposer4,
                currentCompositionLocalMap4,
                factory.g(),
            )

            val keyHashSetter4 = factory.b()
            if (nodeComposer4.inserting ||
                nodeComposer4.rememberedValue() != currentCompositeKeyHashCode4
            ) {
                nodeComposer4.updateRememberedValue(currentCompositeKeyHashCode4)
                nodeComposer4.apply(currentCompositeKeyHashCode4, keyHashSetter4)
            }

            materialize5.invoke(x1_2.a(x1_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // An extra group wraps the building of the annotated string and is closed right after
            // it, before the inline content map.
            composer.startReplaceableGroup(1857774247)
            // This id must equal the key used in inlineContent below, which supplies the
            // composable for the appended placeholder.
            val imageId = "imageId"
            val builder = AnnotatedString.Builder()
            val showBidsString = StringResources_androidKt.stringResource(ResourceIds.bidding_card_show_bids_button, composer, 0)
            builder.append(showBidsString)
            // Placeholder for the arrow icon supplied through inlineContent below
            builder.appendInlineContent(imageId)
            val annotatedString = builder.toAnnotatedString()

            composer.endReplaceableGroup()
            // The placeholder is 32 by 32 sp, so, unlike the 32 dp icon on the left, it scales
            // with the user's font size.
            val inlineContent = mapOf(
                imageId to InlineTextContent(
                    Placeholder(
                        TextUnitKt.getSp(32),
                        TextUnitKt.getSp(32),
                        PlaceholderVerticalAlign.Companion.e(),
                    ),
                    `ComposableSingletons$BiddingKt`.inlineIconContent(),
                ),
            )

            val color3 = TorlenorTheme.colors.contentPrimary

            val bold = MaterialTheme.typography.bodyMedium

            // The annotated string is drawn with inlineContent, which fills the appended
            // placeholder with the icon composable.
            TextKt.Text_IbK3jfQ(
                annotatedString,
                null,
                color3,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.h(TextAlign.Companion.a()),
                0L,
                0,
                false,
                1,
                0,
                inlineContent,
                null,
                bold,
                composer,
                0,
                3072,
                89594,
            )
            // Closes the show-bids column, then the outer row's content group, node and groups.
            // With the earlier end calls, this matches every start call in the body.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace event opened at the start of the body, only while tracing is still in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
