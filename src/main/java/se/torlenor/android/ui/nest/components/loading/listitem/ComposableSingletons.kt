/*
 * A single stored composable lambda lays out a column of loading list items. It emits six items
 * with circle artwork, then a spacer whose height comes from theme spacing, then five items with
 * rounded artwork. The items vary by the third text line style and by the fifth boolean argument.
 * The column node is opened with startReusableNode, then either created or reused, given its
 * values, and closed with endNode. Every item emitted in between becomes a child of that node.
 */
package se.torlenor.android.ui.nest.components.loading.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e
import androidx.compose.ui.node.ComposeUiNode

import se.torlenor.android.ui.nest.components.internals.loading.TextLineStyle
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.ArtworkShape

/**
 * Because the lambda is held in an object field, it is created once and the same instance is
 * handed out wherever it is used.
 */
object `ComposableSingletons$NestLoadingListItemKt` {
    // A column of loading list items, first with circle artwork, then with rounded artwork
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-1858624233`: (Composer, Int) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        -1858624233,
        false,
        fun(composer: Composer, i: Int) {
            // When shouldExecute returns false, the body is skipped and skipToGroupEnd below keeps
            // the composer's group structure consistent.
            if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                // Trace start and trace end are each guarded by the same check, so they stay
                // paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1858624233, i, -1, "se.torlenor.android.ui.nest.components.loading.listitem.ComposableSingletons\$NestLoadingListItemKt.lambda\$-1858624233.<anonymous> (NestLoadingListItem.kt:115)")
                }
                val emptyModifier = Modifier
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier = e.e(composer, emptyModifier)
                val companion = ComposeUiNode.Companion
                val factory = companion.b()
                // invalidApplier is reached only when the composer has no applier.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // This opens the node that endNode closes further down. The two calls must stay
                // paired.
                composer.startReusableNode()
                // While inserting, a new node is built from the factory. Otherwise the existing
                // node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy, composition local map, key hash and modifier are handed to
                // the updater in this order, with the call taking only companion.a() placed
                // between the hash and the modifier.
                val updater = Updater.d(composer)
                Updater.j(updater, measurePolicy, companion.d())
                Updater.j(updater, currentCompositionLocalMap, companion.f())
                Updater.j(updater, compositeKeyHash, companion.c())
                Updater.i(updater, companion.a())
                Updater.j(updater, modifier, companion.e())
                val columnScope = ColumnScopeInstance
                val heading = TextLineStyle.Heading
                val circle = ArtworkShape.Circle
                // The first circle item passes null as the third argument, so it has no second
                // text line.
                NestLoadingListItemKt.NestLoadingListItem(null, heading, null, circle, false, false, composer, 3120, 53)
                val shortLine = TextLineStyle.ShortLine
                NestLoadingListItemKt.NestLoadingListItem(null, heading, shortLine, circle, false, false, composer, 3504, 49)
                // Compared with the call above, only the fifth argument differs (true instead of
                // false).
                NestLoadingListItemKt.NestLoadingListItem(null, heading, shortLine, circle, true, false, composer, 28080, 33)
                val oneLine = TextLineStyle.OneLine
                NestLoadingListItemKt.NestLoadingListItem(null, heading, oneLine, circle, false, false, composer, 3504, 49)
                val twoLines = TextLineStyle.TwoLines
                NestLoadingListItemKt.NestLoadingListItem(null, heading, twoLines, circle, false, false, composer, 3504, 49)
                NestLoadingListItemKt.NestLoadingListItem(null, heading, twoLines, circle, true, false, composer, 28080, 33)
                // This spacer is the only gap in the column and separates the circle group from
                // the rounded group.
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(emptyModifier, NestTheme.INSTANCE.getSize(composer, 6).getSpacing()), composer, 0)
                // The rounded group repeats the circle group except for the last one: there is no
                // twoLines item with the fifth argument true.
                val rounded = ArtworkShape.Rounded
                NestLoadingListItemKt.NestLoadingListItem(null, heading, null, rounded, false, false, composer, 3120, 53)
                NestLoadingListItemKt.NestLoadingListItem(null, heading, shortLine, rounded, false, false, composer, 3504, 49)
                NestLoadingListItemKt.NestLoadingListItem(null, heading, shortLine, rounded, true, false, composer, 28080, 33)
                NestLoadingListItemKt.NestLoadingListItem(null, heading, oneLine, rounded, false, false, composer, 3504, 49)
                NestLoadingListItemKt.NestLoadingListItem(null, heading, twoLines, rounded, false, false, composer, 3504, 49)
                // Ending the node here makes all eleven items and the spacer children of the
                // column.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit
}
