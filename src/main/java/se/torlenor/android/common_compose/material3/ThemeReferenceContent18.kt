/*
 * Holds a parameterless composable lambda that shows the label FilterChip with Material 3 Text. It
 * has the same skip and trace handling as the other label lambdas.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent18: @Composable () -> Unit = @Composable {
    val composer = currentComposer
    val changed = 0
    // Reuses the previous output when the masked flags equal 2 during a skipping composition. In
    // every other case it emits the text again.
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Tracing is optional; the label is emitted whether or not a trace is recording.
        if (isTraceInProgress()) {
            traceEventStart(148617725,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-17.<anonymous> (ThemeReference.kt:223)"
            )
        }
        Text("FilterChip")
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
