/*
 * Composable that draws the Material 3 label "Button" with Text. A change-bit test, using mask 81
 * and target 16, together with the composer's skipping flag decides whether to skip. The Text call
 * sits inside a trace section that exists only while a trace is being recorded.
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

internal object ButtonTextLambda {
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // Skipping needs the change bits masked with 81 to equal 16 and the composer to allow it;
        // in that case Text is not called and the earlier label stays.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The fixed key and label tag this body in the trace; every start here is matched
                // by the traceEventEnd after Text.
                traceEventStart(
                    -1442731398,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons${'$'}ThemeReferenceKt.lambda-7.<anonymous> (ThemeReference.kt:139)",
                )
            }
            // Only the label text is given; every other argument keeps its default.
            Text("Button")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
