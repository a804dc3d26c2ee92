/*
 * Holds a parameterless composable lambda that calls TestContent with the label DropdownMenu.
 * ThemeReferenceContent42 uses it as the text slot of its DropdownMenuItem.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent40: @Composable () -> Unit = @Composable {
    val composer = currentComposer
    val changed = 0
    // Skips when the masked flags equal 2 and the composer is skipping. Otherwise it calls
    // TestContent.
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Tracing is optional and is paired around the TestContent call.
        if (isTraceInProgress()) {
            traceEventStart(-903133490,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-39.<anonymous> (ThemeReference.kt:328)"
            )
        }
        TestContent("DropdownMenu")
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
