/*
 * Holds three reusable composable lambdas for the segmented-button code: one that draws nothing,
 * one that shows NestSegmentedButtonShowcase, and one that lays out a two-segment row of Map and
 * Chart icon buttons inside a ScopeDelegate. Each field wraps its body function once, when the
 * object initialises, under a fixed integer key. Each body wraps its work in trace start and end
 * events whenever a trace is in progress.
 */
package se.torlenor.android.ui.nest.components.segmentedbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.ScopeDelegate

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsNestSegmentedButtonsKt {
    /**
     * The cast turns the composableLambdaInstance result into a plain function type; the
     * unchecked-cast suppression on the object covers all three fields.
     */
    internal val emptyContent: (Composer, Int) -> Unit =
        composableLambdaInstance(-1874751112, false, ::emptyContentBody) as (Composer, Int) -> Unit

    internal val showcaseContent: (Composer, Int) -> Unit =
        composableLambdaInstance(1982850159, false, ::showcaseContentBody) as (Composer, Int) -> Unit

    /**
     * Takes the scope as its first argument, so callers must supply a ScopeDelegate as well as the
     * composer and change flags.
     */
    internal val segmentedButtonsContent: (ScopeDelegate, Composer, Int) -> Unit =
        composableLambdaInstance(172295907, false, ::segmentedButtonsContentBody) as (ScopeDelegate, Composer, Int) -> Unit

    fun emptyContentBody(composer: Composer, changed: Int) {
        // The composer decides whether the body runs; when it does not, skipToGroupEnd keeps the
        // composition in step without drawing anything.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1874751112, changed, -1, "se.torlenor.android.ui.nest.components.segmentedbutton.ComposableSingletons\$NestSegmentedButtonsKt.lambda\$-1874751112.<anonymous> (NestSegmentedButtons.kt:123)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    fun showcaseContentBody(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1982850159, changed, -1, "se.torlenor.android.ui.nest.components.segmentedbutton.ComposableSingletons\$NestSegmentedButtonsKt.lambda\$1982850159.<anonymous> (NestSegmentedButtons.kt:251)")
            }
            NestSegmentedButtonShowcase(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    fun segmentedButtonsContentBody(scope: ScopeDelegate, composer: Composer, changed: Int) {
        var dirty = changed
        // Fills in the scope's change bits only when the caller left them unset: 4 when
        // composer.changed reports a different scope, 2 when it is the same one.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Example: with changed = 16 and an unchanged scope, dirty becomes 18, and 18 and 0x13 is
        // 18, so the first argument is false and the composer may skip the row.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(172295907, dirty, -1, "se.torlenor.android.ui.nest.components.segmentedbutton.ComposableSingletons\$NestSegmentedButtonsKt.lambda\$172295907.<anonymous> (NestSegmentedButtons.kt:185)")
            }
            // Order matters: index 0 (Map) is drawn selected, and the list size, 2, is passed with
            // every index.
            val iconTypes = listOf(IconType.Map, IconType.Chart)
            iconTypes.forEachIndexed { index, iconType ->
                val isSelected = index == 0
                // Each iteration reads the next remembered slot. On first composition it stores a
                // no-op selection callback, so later recompositions pass the same lambda instance.
                // The callback ignores its index, so a click never moves the selection.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == Composer.Empty) {
                    rememberedValue = { _: Int -> }
                    composer.updateRememberedValue(rememberedValue)
                }
                NestSingleSegmentedButton(
                    scope,
                    isSelected,
                    rememberedValue as (Int) -> Unit,
                    index,
                    iconTypes.size,
                    iconType,
                    null,
                    composer,
                    (dirty and 0xe) or 0x180,
                    32,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
