/*
 * Calls TestContent with the argument "Nav3" from an operator invoke, bracketed by trace events
 * while tracing is on.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object TestContentNav3Composable {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // changed is the constant 0; 0 and 11 equals 0, never 2, so execution always reaches the
        // TestContent call.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start event is paired with the guarded end after TestContent, so an emitted pair
            // brackets exactly that one call.
            if (isTraceInProgress()) {
                traceEventStart(
                    1227255920,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-48.<anonymous> (ThemeReference.kt:364)"
                )
            }
            TestContent("Nav3")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
