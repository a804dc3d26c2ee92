/*
 * Holds another parameterless composable lambda that also shows FilterChip. Its body matches
 * ThemeReferenceContent18 except for the trace key and description.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent19: @Composable () -> Unit = @Composable {
    val composer = currentComposer
    val changed = 0
    // The group is skipped only when both conditions hold: the flags masked by 0xb equal 2, and
    // the composer reports it is skipping.
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The begin and end trace events are each guarded separately by isTraceInProgress around
        // the Text call.
        if (isTraceInProgress()) {
            traceEventStart(-1607836442,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-18.<anonymous> (ThemeReference.kt:226)"
            )
        }
        Text("FilterChip")
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
