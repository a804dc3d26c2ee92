/*
 * Holds a second parameterless composable lambda that shows ElevatedFilterChip. Its body matches
 * ThemeReferenceContent20 apart from the trace key and description.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent21: @Composable () -> Unit = @Composable {
    val composer = currentComposer
    val changed = 0
    // The same rule applies as in the other label lambdas: skip only when the flags masked with
    // 0xb equal 2 and recomposition is being skipped.
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Trace events are emitted only while a trace is in progress. Text is composed regardless.
        if (isTraceInProgress()) {
            traceEventStart(1212790748,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-20.<anonymous> (ThemeReference.kt:232)"
            )
        }
        Text("ElevatedFilterChip")
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
