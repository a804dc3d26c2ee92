/*
 * Holds a parameterless composable lambda that calls TestIcon. ThemeReferenceContent42 passes it
 * as the leadingIcon of its DropdownMenuItem.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent41: @Composable () -> Unit = @Composable {
    val composer = currentComposer
    val changed = 0
    // When the flags masked by 0xb equal 2 and the composer is skipping, TestIcon is not called
    // again.
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Trace start and end are both conditional on isTraceInProgress.
        if (isTraceInProgress()) {
            traceEventStart(1379440593,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-40.<anonymous> (ThemeReference.kt:332)"
            )
        }
        TestIcon()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
