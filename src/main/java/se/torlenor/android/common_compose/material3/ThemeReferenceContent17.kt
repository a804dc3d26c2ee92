/*
 * Holds a composable lambda with no parameters that shows the label ElevatedAssistChip through
 * Material 3 Text. The lambda is a top-level val, so every caller receives the same instance.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent17: @Composable () -> Unit = @Composable {
    val composer = currentComposer
    val changed = 0
    // Skips to the end of the group only when the 0xb-masked flags equal 2 and the composer is
    // skipping. Otherwise it emits the label.
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The trace markers are written only while tracing is in progress. The Text call runs
        // either way.
        if (isTraceInProgress()) {
            traceEventStart(-2022233341,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-16.<anonymous> (ThemeReference.kt:220)"
            )
        }
        Text("ElevatedAssistChip")
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
