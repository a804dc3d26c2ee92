/*
 * Composable that draws the label "FilledTonalButton" with Material 3 Text. The skip test uses the
 * same mask 81 and target 16 as the other button labels, and the trace calls are guarded by
 * isTraceInProgress so they cost nothing when no trace is running.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object FilledTonalButtonTextLambda {
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // Skips the Text call only when the masked change bits equal 16 and the composer allows
        // skipping.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Marks the start of this body in a trace with a fixed key and label; the guarded
                // traceEventEnd after Text ends it.
                traceEventStart(
                    -1246621224,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons${'$'}ThemeReferenceKt.lambda-9.<anonymous> (ThemeReference.kt:145)",
                )
            }
            // Only the label text is given; every other argument keeps its default.
            Text("FilledTonalButton")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
