/*
 * Holds three composable lambdas used by the search-result page. The first is a full-size box on
 * the theme's placeholder surface color with the map label in its center. The second is a padded,
 * centered row of a map icon, a large space and the map label. The third is a bottom sheet drag
 * handle colored by the theme. Each is built once by composableLambdaInstance under a fixed key
 * and stored in a field for reuse across compositions. Both the Box and the Row are emitted inline
 * as layout nodes in the same create-or-reuse, update, emit-children, endNode order. The map
 * string resource is read three times: for the placeholder text, the icon's content description
 * and the row label.
 */
package se.torlenor.android.intentexplore.ui.resultscreen

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestIconKt
import unnamed.NestSpaceKt
import unnamed.NodeUpdater
import unnamed.StringResources3

object `ComposableSingletons$SearchResultPageKt` {
    /**
     * Map placeholder box. The PaddingValues parameter is received but never applied to the
     * modifier.
     */
    internal val `lambda$_1928870901`: Function3<PaddingValues, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1928870901,
            false) { paddingValues: PaddingValues, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1928870901, changed, -1,
                        "se.torlenor.android.intentexplore.ui.resultscreen.ComposableSingletons\$SearchResultPageKt.lambda\$-1928870901.<anonymous> (SearchResultPage.kt:95)")
                }
                val modifier = SizeKt.`fillMaxSize$default`(Modifier, 0.0f, 1, null)
                val theme = NestTheme.INSTANCE
                val stable = NestTheme.`$stable`
                // background is chained after fillMaxSize, so the placeholder color fills the
                // whole box.
                val backgroundModifier = BackgroundKt.`background_bw27NRU$default`(modifier,
                    theme.getColors(composer, stable).surface().placeholder(), null, 2, null)
                val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.e(), false)
                // Hash, composition locals and materialized modifier are gathered before the node
                // starts, because they are written to it right after creation or reuse.
                val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier)
                // Inline Box layout node holding the map placeholder text
                val companion = ComposeUiNode.Companion
                val factory = companion.b()
                // Without an applier, invalidApplier is called before any node is started.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // Paired with endNode below. A new node is created only while inserting; otherwise
                // the node already at this position is reused through useNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Every property is written after create-or-reuse, so a reused node receives
                // current values too.
                val updater = NodeUpdater.of(composer)
                NodeUpdater.set(updater, policy, companion.d())
                NodeUpdater.set(updater, currentCompositionLocalMap, companion.f())
                NodeUpdater.set(updater, hashCode, companion.c())
                NodeUpdater.update(updater, companion.a())
                NodeUpdater.set(updater, materialized, companion.e())
                val boxScope = BoxScopeInstance.INSTANCE
                // The Box's only child: the map resource text in placeholder typography and
                // tertiary text color.
                val text = StringResources_androidKt.stringResource(StringResources3.map, composer, 0)
                val style = theme.getTypography(composer, stable).placeholder()
                TextKt.Text_Nvy7gAk(text, null, theme.getColors(composer, stable).text().tertiary(), null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<PaddingValues, Composer, Int, Unit>

    /**
     * This lambda has no receiver, so its skip test uses bits 1 and 0: the first argument is false
     * only when changed and 3 equals 2. For changed = 6 that gives 2 and it is false; for changed
     * = 3 it gives 3 and it is true.
     */
    internal val `lambda$_1164036077`: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1164036077, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1164036077, changed, -1,
                        "se.torlenor.android.intentexplore.ui.resultscreen.ComposableSingletons\$SearchResultPageKt.lambda\$-1164036077.<anonymous> (SearchResultPage.kt:152)")
                }
                val verticalAlignment = Alignment.Companion.i()
                val center = Arrangement.INSTANCE.center
                val theme = NestTheme.INSTANCE
                val stable = NestTheme.`$stable`
                val vertical = theme.getSize(composer, stable).verticalPadding()
                // Horizontal padding uses contentPadding and vertical padding uses verticalPadding
                // from the theme size.
                val modifier = PaddingKt.padding_VpY3zN4(Modifier, theme.getSize(composer, stable).contentPadding(), vertical)
                // The measure policy combines center horizontal arrangement with the vertical
                // alignment above, so the three children are grouped in the middle of the row.
                val policy = RowKt.rowMeasurePolicy(center, verticalAlignment, composer, 54)
                val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                // Inline Row layout node holding the map icon and label
                val companion = ComposeUiNode.Companion
                val factory = companion.b()
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Properties go through one updater after create-or-reuse, the same as the
                // placeholder box.
                val updater = NodeUpdater.of(composer)
                NodeUpdater.set(updater, policy, companion.d())
                NodeUpdater.set(updater, currentCompositionLocalMap, companion.f())
                NodeUpdater.set(updater, hashCode, companion.c())
                NodeUpdater.update(updater, companion.a())
                NodeUpdater.set(updater, materialized, companion.e())
                val rowScope = RowScopeInstance.INSTANCE
                val type = IconType.Map
                val contentDescription = StringResources_androidKt.stringResource(StringResources3.map, composer, 0)
                // Tinted with the theme accent icon color. The content description comes from the
                // same map resource as the label, so changing that resource changes both.
                NestIconKt.NestIcon(type, null, null, theme.getColors(composer, stable).icon().accent(),
                    contentDescription, composer, 6, 6)
                // SpaceLarge separates icon and label. The order of these three calls is their
                // left-to-right order in the row.
                NestSpaceKt.SpaceLarge(composer, 0)
                val label = StringResources_androidKt.stringResource(StringResources3.map, composer, 0)
                val style = theme.getTypography(composer, stable).label()
                TextKt.Text_Nvy7gAk(label, null, theme.getColors(composer, stable).text().primary(), null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                // Closes the Row only after the icon, space and label have been emitted inside it.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Drag handle for a bottom sheet.
     */
    internal val `lambda$1982402664`: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(1982402664, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1982402664, changed, -1,
                        "se.torlenor.android.intentexplore.ui.resultscreen.ComposableSingletons\$SearchResultPageKt.lambda\$1982402664.<anonymous> (SearchResultPage.kt:74)")
                }
                // Of the drag handle's arguments, only the color is taken from the theme, from the
                // surface dragHandle entry.
                BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null,
                    NestTheme.INSTANCE.getColors(composer, NestTheme.`$stable`).surface().dragHandle(), composer, 196608, 15)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
