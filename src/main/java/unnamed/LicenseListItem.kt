/*
 * Renders one row of an indexed lazy license list in Compose. It takes the item at the given
 * index, emits a column node holding that item's text as a full-width, clickable, padded line, and
 * adds a divider below every row except the last. Clicks go through a remembered lambda that
 * carries the row index to onItemClick. The instance is called once per row with a scope, an
 * index, the composer and change flags, and it skips all work when the composer reports that
 * nothing relevant changed.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DividerKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import com.google.android.gms.internal.oss_licenses.zzv

class LicenseListItem(
    val items: List<zzv>,
    val onItemClick: Transformer,
    val itemsSource: ItemsSource
) : FourArgFunction<ColumnScope3, Int, Composer, Int, Unit> {

    override fun invoke(
        itemScope: ColumnScope3,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Merge the change flags of the item scope and index parameters
        var changed1 = changed
        // When the caller left the scope's change bits at zero, they are worked out here: with
        // changed = 0, a changed scope gives changed1 = 4 and an unchanged one gives 2.
        if ((changed and 6) == 0) {
            changed1 = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        // Same for the index: a changed index adds 32, an unchanged one adds 16.
        if ((changed1 and 48) == 0) {
            changed1 = changed1 or (if (composer.changed(index)) 32 else 16)
        }
        // On skip, the composer keeps the row's previous output, and the method returns before any
        // group is opened, so no end calls are owed.
        if (!composer.shouldExecute((changed1 and 147) != 146, changed1 and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                2039820996,
                changed1,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
            )
        }

        // The index must lie inside items, or get throws.
        val item = items.get(index)
        // This group is closed by the final endReplaceGroup, after endNode, so the two must stay
        // paired on every path past the skip check.
        composer.startReplaceGroup(663007845)
        val content = item.c()
        val modifier = Modifier

        val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer,
            0
        )

        // The key hash, the current locals and the materialized modifier are gathered here and
        // written onto the node below.
        val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.e.e(composer, modifier)

        val factory = ComposeUiNode.Companion
        val fac: Function0<ComposeUiNode> = factory.Constructor

        // Nodes can only be emitted with an applier attached, so a missing one is reported before
        // any node is started.
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }

        composer.startReusableNode()

        // On first insertion, a new layout node is built from the factory constructor. On
        // recomposition, the existing node is reused and only its changed properties are set.
        if (composer.inserting) {
            composer.createNode(fac)
        } else {
            composer.useNode()
        }

        val nodeComposer = NodeUpdater.create(composer)
        NodeUpdater.update(nodeComposer, columnMeasurePolicy, factory.SetMeasurePolicy)
        NodeUpdater.update(nodeComposer, currentLocalMap, factory.SetResolvedCompositionLocals)
        NodeUpdater.update(nodeComposer, hashCode, factory.SetCompositeKeyHash)
        NodeUpdater.reconcile(nodeComposer, factory.a())
        NodeUpdater.update(nodeComposer, materializedModifier, factory.SetModifier)

        val columnScopeInstance = ColumnScopeInstance

        val clickableModifier = Modifier.fillMaxWidth()

        // The click lambda is recreated only when the callback or the index changed
        val outsideInvalid = composer.changed(onItemClick) or
            ((((changed1 and 112) xor 48) > 32 && composer.changed(index)) || (changed1 and 48) == 32)
        // Composer.Empty means nothing has been remembered yet, as on the first composition of
        // this row.
        var rememberedLambda = composer.rememberedValue()
        if (outsideInvalid || rememberedLambda === Composer.Empty) {
            rememberedLambda = ItemClickLambda(onItemClick = onItemClick, index = index)
            composer.updateRememberedValue(rememberedLambda)
        }

        // The text uses bodyLarge typography. Because padding is chained after clickable, the 16
        // dp padding lies inside the clickable area. dropUnlessResumed ignores clicks unless the
        // lifecycle is resumed.
        TextKt.Text_Nvy7gAk(
            content,
            PaddingKt.padding_3ABfNKs(
                ClickableKt.clickable_oSLSa3U(
                    clickableModifier,
                    true,
                    null,
                    null,
                    null,
                    DropUnlessLifecycleKt.dropUnlessResumed(
                        null,
                        rememberedLambda as () -> Unit,
                        composer, 0, 1
                    )
                ),
                Dp.constructor_impl(16f)
            ),
            0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).bodyLarge,
            composer,
            0,
            0,
            131068
        )

        // Divider between rows, none after the last one
        if (index < (itemsSource as LoadedState<List<zzv>>).a().size - 1) {
            // itemsSource must be a LoadedState, or the cast throws. With three loaded items, rows
            // 0 and 1 get dividers and row 2 does not.
            composer.startReplaceGroup(90413708)
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            composer.endReplaceGroup()
        } else {
            // This empty group gives the last row a group in the same place as the divider's,
            // under its own key.
            composer.startReplaceGroup(90472329)
            composer.endReplaceGroup()
        }

        // The node is ended before the outer replace group, matching the order in which they were
        // opened.
        composer.endNode()
        composer.endReplaceGroup()

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
