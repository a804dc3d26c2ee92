/*
 * Composable that passes the fixed string "AlertDialog text" to TestContent. It first checks the
 * change bits and the composer's skipping flag, then wraps the call in a trace section that opens
 * only while tracing is active.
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

internal object AlertDialogTextLambda {
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // Skipping needs both checks to pass: the change bits masked with 11 must equal 2, and the
        // composer must allow skipping; skipToGroupEnd then keeps the earlier output.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key and label are fixed and name this body in a trace; the traceEventEnd
                // call below closes the same section.
                traceEventStart(
                    306008468,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons${'$'}ThemeReferenceKt.lambda-28.<anonymous> (ThemeReference.kt:269)",
                )
            }
            TestContent("AlertDialog text")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
