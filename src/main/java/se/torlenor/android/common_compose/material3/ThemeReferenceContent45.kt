/*
 * Holds a parameterless composable lambda that calls TestContent with the label Nav3. It has the
 * same skip check and trace handling as the Nav1 and Nav2 lambdas.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val ThemeReferenceContent45: @Composable () -> Unit = @Composable {
    val composer = currentComposer
    val changed = 0
    // If the masked flags are not 2, or the composer is not skipping, TestContent is called again.
    if (changed and 0xb == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(1841695169,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-44.<anonymous> (ThemeReference.kt:349)"
            )
        }
        TestContent("Nav3")
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
