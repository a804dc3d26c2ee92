/*
 * Holds a composable lambda that takes PaddingValues and passes them unchanged to PreviewContent1.
 * It first works out whether the call can be skipped, and it brackets the call with trace events
 * only while tracing is active.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent03: @Composable (PaddingValues) -> Unit = @Composable {
        paddingValues: PaddingValues ->
    val composer = currentComposer
    val changed = 0
    var dirty = changed
    // With changed fixed at 0, the 0xe test passes. dirty becomes 4 when composer.changed reports
    // a paddingValues different from the last composition, and 2 when it is the same.
    if (dirty and 0xe == 0) {
        dirty = dirty or
                if (composer.changed(paddingValues)) 4 else 2
    }
    // PreviewContent1 runs unless the 0x5b-masked dirty flags equal 0x12 while the composer is
    // skipping. In that case skipToGroupEnd keeps the earlier output.
    if (dirty and 0x5b != 0x12 || !composer.skipping) {
        // The start and end trace calls sit behind the same isTraceInProgress check, so no trace
        // work is done when tracing is off.
        if (isTraceInProgress()) {
            traceEventStart(665280125,
                dirty, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-2.<anonymous> (ThemeReference.kt:81)"
            )
        }
        PreviewContent1(paddingValues)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
