/*
 * Renders the fixed label "ElevatedSuggestionChip" as a Material 3 Text, reached through an
 * operator invoke so the object is called like a no-argument composable function.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ElevatedSuggestionChipTextComposable {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // changed is fixed at 0, and 0 and 11 gives 0, never 2, so the skip branch is not taken
        // and the Text is emitted on every call.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start event is sent only while tracing is active; the matching guarded end below
            // must come after the Text so the pair brackets its emission.
            if (isTraceInProgress()) {
                traceEventStart(
                    -311043151,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-24.<anonymous> (ThemeReference.kt:247)"
                )
            }
            Text(
                text = "ElevatedSuggestionChip"
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
