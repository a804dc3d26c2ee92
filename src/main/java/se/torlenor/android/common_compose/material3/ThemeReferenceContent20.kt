/*
 * Holds a parameterless composable lambda that shows ElevatedFilterChip with Material 3 Text. The
 * skip check and the optional trace events surround the text.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent20: @Composable () -> Unit = @Composable {
    val composer = currentComposer
    val changed = 0
    // If the masked flags are 2 and the composer is skipping, skipToGroupEnd keeps the earlier
    // text. Otherwise the else branch composes it.
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The trace calls only record timing and do not change what is composed.
        if (isTraceInProgress()) {
            traceEventStart(1541495411,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-19.<anonymous> (ThemeReference.kt:229)"
            )
        }
        Text("ElevatedFilterChip")
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
