/*
 * Holds ready-made composable lambdas for a scaffold screen: top bars titled "Test", slots that
 * emit nothing, and bodies that pad a LazyColumn by the scaffold's insets and fill it with 100
 * fixed-height text-input rows. Every lambda runs the same sequence: read the current composer,
 * decide whether to execute or skip its group, open a trace section only while tracing is active,
 * emit its UI, then close the trace section. Because they live in an object, each lambda is built
 * once and the same instance is handed over on every use. The two padded bodies differ only in
 * which row lambda their list content points to.
 */
package se.torlenor.android.ui.components.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar

/**
 * Shared composable lambda instances used by ComposeScaffolding.
 */
object `ComposableSingletons$ComposeScaffoldingKt` {
    /**
     * Body slot taking the scaffold's PaddingValues; it renders a 100-row list of text inputs
     * inset by those values.
     */
    internal val `lambda$-566670791`: @Composable (PaddingValues) -> Unit =
        composableLambdaInstance(-566670791, false) @Composable { values: PaddingValues ->
            val composer = currentComposer
            // The incoming change mask is fixed at 0, so any knowledge about the parameter must
            // come from the composer comparison below.
            val changed = 0
            var dirty = changed
            // Bits 2 and 4 of the mask describe the PaddingValues parameter; 0 in both means
            // unknown, so the composer is asked to compare it with the last composition.
            if ((dirty and 6) == 0)
                // Example: if the padding equals the stored one, dirty becomes 2; if it differs,
                // dirty becomes 4.
                dirty = dirty or (if (composer.changed(values)) 4 else 2)
            // With dirty equal to 2 or 4, dirty and 0x13 gives 2 or 4, never 18, so the first
            // argument passed to shouldExecute is always true here.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // Starting a trace section only while a trace is recording keeps the normal path
                // free of tracing cost; it must pair with the traceEventEnd call below.
                if (isTraceInProgress()) traceEventStart(
                    -566670791, dirty, -1,
                    "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$-566670791.<anonymous> (ComposeScaffolding.kt:104)"
                )
                // Applies the scaffold's insets so the first and last rows are not covered by the
                // bars.
                val modifier: Modifier = Modifier.padding(values)
                // Composer.Empty marks a slot that has never been written, which happens on the
                // first composition at this position.
                var content: Any? = composer.rememberedValue()
                if (content === Composer.Empty) {
                    // The content lambda asks for 100 rows, each drawn by the shared row lambda;
                    // the row index is ignored, so all rows look alike.
                    content = { scope: LazyListScope ->
                        scope.items(100, itemContent = `lambda$783418199`)
                    }
                    // Storing the lambda means later recompositions read back the same instance,
                    // so LazyColumn receives an identical content argument instead of a new one
                    // each time.
                    composer.updateRememberedValue(content)
                }
                // Only the padded modifier and the remembered content are given; every other
                // positional argument is null or false.
                LazyColumn(
                    modifier,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    content as LazyListScope.() -> Unit)
                // Closes the trace section opened above, again only while tracing is active.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On the skip path, no UI is emitted and the composer jumps past this group,
                // keeping whatever it produced before.
                composer.skipToGroupEnd()
            }
        } as @Composable (PaddingValues) -> Unit

    /**
     * Slot lambda that opens and closes a trace section but emits no UI.
     */
    internal val `lambda$932425497`: @Composable () -> Unit =
        composableLambdaInstance(932425497, false) @Composable {
            val composer = currentComposer
            val changed = 0
            // With changed fixed at 0, changed and 3 is 0, which never equals 2, so the first
            // argument is always true.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress())
                    traceEventStart(932425497, changed, -1, "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$932425497.<anonymous> (ComposeScaffolding.kt:72)")
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        } as @Composable () -> Unit

    /**
     * Emits no UI, same sequence as the previous slot lambda.
     */
    internal val `lambda$1258876153`: @Composable () -> Unit =
        composableLambdaInstance(1258876153, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress())
                    traceEventStart(1258876153, changed, -1, "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$1258876153.<anonymous> (ComposeScaffolding.kt:73)")
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        } as @Composable () -> Unit

    /**
     * Emits no UI, with the same run-or-skip and tracing steps.
     */
    internal val `lambda$-610245160`: @Composable () -> Unit =
        composableLambdaInstance(-610245160, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress())
                    traceEventStart(-610245160, changed, -1, "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$-610245160.<anonymous> (ComposeScaffolding.kt:75)")
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        } as @Composable () -> Unit

    /**
     * Emits no UI either; only its key and trace label differ.
     */
    internal val `lambda$2107030025`: @Composable () -> Unit =
        composableLambdaInstance(2107030025, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress())
                    traceEventStart(2107030025, changed, -1, "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$2107030025.<anonymous> (ComposeScaffolding.kt:71)")
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        } as @Composable () -> Unit

    /**
     * Top bar slot that shows a NestTopAppBar with "Test" as its third argument.
     */
    internal val `lambda$-627329535`: @Composable () -> Unit =
        composableLambdaInstance(-627329535, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress())
                    traceEventStart(-627329535, changed, -1,
                        "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$-627329535.<anonymous> (ComposeScaffolding.kt:99)")
                // Every argument except the string is null, so the bar's other inputs are left to
                // NestTopAppBar's handling of null.
                NestTopAppBar(
                    null,
                    null,
                    "Test",
                    null,
                    null,
                    null)
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        } as @Composable () -> Unit

    /**
     * Row lambda for the first list: draws one full-width text input per row and ignores both the
     * item scope and the row index.
     */
    internal val `lambda$783418199`: @Composable LazyItemScope.(Int) -> Unit =
        composableLambdaInstance(783418199, false) @Composable { _: LazyItemScope, _: Int ->
            val composer = currentComposer
            val changed = 0
            // 0 and 0x81 is 0, never 128, so the first argument passed to shouldExecute is always
            // true.
            if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                if (isTraceInProgress())
                    traceEventStart(783418199, changed, -1,
                        "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$783418199.<anonymous> (ComposeScaffolding.kt:106)")
                // Each row is 48 dp tall and spans the full list width, so all 100 rows have the
                // same height.
                val modifier: Modifier = Modifier.fillMaxWidth().height(48.dp)
                // The change callback is remembered per row slot so that each row passes the same
                // instance on every recomposition.
                var onValueChange: Any? = composer.rememberedValue()
                if (onValueChange === Composer.Empty) {
                    // A no-op callback: typed text is discarded, since nothing stores the new
                    // value.
                    onValueChange = { _: String -> }
                    composer.updateRememberedValue(onValueChange)
                }
                // Passes the sized modifier, the string "Test cell", the remembered callback and
                // an empty string as its last argument; the remaining slots are null or false.
                NestTextInput(
                    modifier,
                    "Test cell",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    onValueChange as (String) -> Unit,
                    null,
                    null,
                    null,
                    "")
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        } as @Composable LazyItemScope.(Int) -> Unit

    /**
     * Second top bar slot; its body matches the earlier "Test" bar, only its key and trace label
     * differ.
     */
    internal val `lambda$1094614958`: @Composable () -> Unit =
        composableLambdaInstance(1094614958, false) @Composable {
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress())
                    traceEventStart(1094614958, changed, -1, "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$1094614958.<anonymous> (ComposeScaffolding.kt:126)")
                NestTopAppBar(
                    null,
                    null,
                    "Test",
                    null,
                    null,
                    null)
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        } as @Composable () -> Unit

    /**
     * Row lambda for the second list; its steps match the first row lambda, with its own
     * remembered callback slot.
     */
    internal val `lambda$-974272232`: @Composable LazyItemScope.(Int) -> Unit =
        composableLambdaInstance(-974272232, false) @Composable { _: LazyItemScope, _: Int ->
            val composer = currentComposer
            val changed = 0
            if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                if (isTraceInProgress())
                    traceEventStart(-974272232, changed, -1,
                        "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$-974272232.<anonymous> (ComposeScaffolding.kt:133)")
                val modifier: Modifier = Modifier.fillMaxWidth().height(48.dp)
                var onValueChange: Any? = composer.rememberedValue()
                if (onValueChange === Composer.Empty) {
                    onValueChange = { _: String -> }
                    composer.updateRememberedValue(onValueChange)
                }
                NestTextInput(
                    modifier,
                    "Test cell",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    onValueChange as (String) -> Unit,
                    null,
                    null,
                    null,
                    "")
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        } as @Composable LazyItemScope.(Int) -> Unit

    /**
     * Second padded body, built like the first one but wired to the second row lambda.
     */
    internal val `lambda$-1578835338`: @Composable (PaddingValues) -> Unit =
        composableLambdaInstance(-1578835338, false) @Composable { values: PaddingValues ->
            val composer = currentComposer
            val changed = 0
            var dirty = changed
            if ((dirty and 6) == 0)
                // Same comparison as before: dirty ends up 2 when the padding is unchanged and 4
                // when it changed.
                dirty = dirty or (if (composer.changed(values)) 4 else 2)
            // The run condition reduces to 2 != 18 or 4 != 18, so the first argument is true for
            // both outcomes.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    -1578835338, dirty, -1,
                    "se.torlenor.android.ui.components.scaffold.ComposableSingletons\$ComposeScaffoldingKt.lambda$-1578835338.<anonymous> (ComposeScaffolding.kt:131)"
                )
                val modifier: Modifier = Modifier.padding(values)
                var content: Any? = composer.rememberedValue()
                if (content === Composer.Empty) {
                    // Builds 100 rows drawn by the second row lambda; once stored below, this
                    // instance is reused on later passes.
                    content = { scope: LazyListScope ->
                        scope.items(100, itemContent = `lambda$-974272232`)
                    }
                    composer.updateRememberedValue(content)
                }
                // Uses the padded modifier and the remembered content; every other positional
                // argument is null or false.
                LazyColumn(
                    modifier,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    content as LazyListScope.() -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as @Composable (PaddingValues) -> Unit
}
