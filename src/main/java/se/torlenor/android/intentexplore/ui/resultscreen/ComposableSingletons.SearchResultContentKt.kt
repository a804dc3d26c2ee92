/*
 * Holds four composable lambdas used by the search-result content: a centered description line, a
 * sorting header with a no-op click handler, a full-width padded box holding a circular progress
 * indicator, and a retry label from string resources. Each lambda is built once by
 * composableLambdaInstance under a fixed integer key and stored in a field, so every composition
 * that uses a field passes the same instance. All four follow one shape: test shouldExecute
 * against the changed bits, open a trace section if tracing is on, emit UI, close the trace, and
 * otherwise skip to the group end. None of them reads its ColumnScope3 or WeightScope receiver.
 */
package se.torlenor.android.intentexplore.ui.resultscreen

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.StringResources_androidKt
import se.torlenor.android.intentexplore.ui.resultscreen.component.UserIntentSortingHeaderKt
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ColumnScope3
import unnamed.NodeUpdater
import unnamed.StringResources3
import unnamed.WeightScope

object `ComposableSingletons$SearchResultContentKt` {
    /**
     * Full-width description text, styled by the theme's description typography and secondary text
     * color.
     */
    internal val `lambda$_775814542`: Function3<ColumnScope3, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-775814542, false) { it: ColumnScope3, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                // traceEventStart and traceEventEnd are both guarded by isTraceInProgress, so a
                // start is never left without its end; the same key -775814542 identifies this
                // lambda in the trace.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-775814542, changed, -1,
                        "se.torlenor.android.intentexplore.ui.resultscreen.ComposableSingletons\$SearchResultContentKt.lambda\$-775814542.<anonymous> (SearchResultContent.kt:60)")
                }
                val theme = NestTheme.INSTANCE
                val stable = NestTheme.`$stable`
                // Style and color are read from NestTheme on every execution with the same stable
                // flag, so theme changes reach the text.
                val style = theme.getTypography(composer, stable).description()
                val color = theme.getColors(composer, stable).text().secondary()
                val center = TextAlign.Companion.getCenter_e0LSkKk()
                // The text is a fixed literal, not a string resource. fillMaxWidth is applied
                // before padding, so the contentPadding inset sits inside the full width.
                TextKt.Text_Nvy7gAk("Naturnära med närhet till stadens puls",
                    PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                        theme.getSize(composer, stable).contentPadding(), 0.0f, 2, null),
                    color, null, 0L, null, null, null, 0L, null,
                    TextAlign.h(center), 0L, 0, false, 0, 0, null, style, composer, 6, 0, 130040)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<ColumnScope3, Composer, Int, Unit>

    /**
     * Sorting header whose click handler does nothing.
     */
    internal val `lambda$1567372009`: Function3<ColumnScope3, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(1567372009,
            false) { it: ColumnScope3, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1567372009, changed, -1,
                        "se.torlenor.android.intentexplore.ui.resultscreen.ComposableSingletons\$SearchResultContentKt.lambda\$1567372009.<anonymous> (SearchResultContent.kt:72)")
                }
                // The click lambda is kept in the composer's slot table. A new empty lambda is
                // created and stored only when rememberedValue is identical to
                // Composer.Companion.a(); otherwise the stored instance is reused, so
                // SortingHeader gets the same object each time.
                var onSortingClick: Any? = composer.rememberedValue()
                if (onSortingClick === Composer.Companion.a()) {
                    onSortingClick = {}
                    composer.updateRememberedValue(onSortingClick)
                }
                UserIntentSortingHeaderKt.SortingHeader(onSortingClick as () -> Unit, composer, 6)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<ColumnScope3, Composer, Int, Unit>

    /**
     * Full-width box with uniform contentPadding that holds a circular progress indicator.
     */
    internal val `lambda$285031530`: Function3<ColumnScope3, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(285031530,
            false) { it: ColumnScope3, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(285031530, changed, -1,
                        "se.torlenor.android.intentexplore.ui.resultscreen.ComposableSingletons\$SearchResultContentKt.lambda\$285031530.<anonymous> (SearchResultContent.kt:93)")
                }
                val modifier = PaddingKt.padding_3ABfNKs(SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                    NestTheme.INSTANCE.getSize(composer, NestTheme.`$stable`).contentPadding())
                val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.e(), false)
                // The key hash, composition locals and materialized modifier are computed before
                // the node starts, because they are written to the node right after it is created
                // or reused.
                val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                // Inline Box layout node holding the progress indicator
                val companion = ComposeUiNode.Companion
                val factory = companion.b()
                // Without an applier, invalidApplier is called before any node is started.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // startReusableNode must be matched by the endNode below. A node is created only
                // while inserting; otherwise useNode takes the node already at this position.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // All node properties are written through one updater after create-or-reuse, so a
                // reused node also receives the current policy, locals, hash and modifier.
                val updater = NodeUpdater.of(composer)
                NodeUpdater.set(updater, policy, companion.d())
                NodeUpdater.set(updater, currentCompositionLocalMap, companion.f())
                NodeUpdater.set(updater, hashCode, companion.c())
                NodeUpdater.update(updater, companion.a())
                NodeUpdater.set(updater, materialized, companion.e())
                val boxScope = BoxScopeInstance.INSTANCE
                // Emitted between startReusableNode and endNode, so the indicator becomes the
                // Box's only child.
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<ColumnScope3, Composer, Int, Unit>

    /**
     * Retry label with default text styling.
     */
    internal val `lambda$982098441`: Function3<WeightScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(982098441,
            false) { it: WeightScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(982098441, changed, -1,
                        "se.torlenor.android.intentexplore.ui.resultscreen.ComposableSingletons\$SearchResultContentKt.lambda\$982098441.<anonymous> (SearchResultContent.kt:113)")
                }
                // The text is resolved through stringResource during composition, so it follows
                // the current resources' configuration.
                TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(StringResources3.common_retry, composer, 0),
                    null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<WeightScope, Composer, Int, Unit>
}
