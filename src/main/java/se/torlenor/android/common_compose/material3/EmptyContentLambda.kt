/*
 * Composable body that emits no UI at all. It runs the usual skip test with mask 11 and target 2,
 * and while tracing is on it still opens and closes a trace section, so the call shows up in a
 * trace.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object EmptyContentLambda {
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // Whichever branch runs, nothing is drawn; the only difference is whether the trace calls
        // below take place.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1864370289,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons${'$'}ThemeReferenceKt.lambda-26.<anonymous> (ThemeReference.kt:264)",
                )
            }
            // Closes the section opened just above with no work in between; the two guards must
            // stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
