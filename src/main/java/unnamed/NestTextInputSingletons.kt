/*
 * Holds one shared composable lambda, under a fixed key, that renders NestInputTextScreen and can
 * skip itself when the caller reports nothing changed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.ui.nest.components.textinput.NestInputTextScreen

object NestTextInputSingletons {
    /**
     * For changed = 2, changed and 3 is 2, so the first argument is false and the composer may
     * skip; changed = 0 or 1 passes true and the body runs.
     */
    val nestInputTextScreenLambda = composableLambdaInstance(
        key = -149760373,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(
                changed and 0x3 != 0x2,
                changed and 0x1,
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -149760373,
                    changed,
                    -1,
                            "se.torlenor.android.ui.nest.components.textinput." +
                                    "ComposableSingletons\$NestTextInputKt.lambda\$-149760373." +
                                    "<anonymous> (NestTextInput.kt:759)",
                )
            }
            NestInputTextScreen(
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the composer jumps past this group and keeps what it produced last
            // time.
            composer.skipToGroupEnd()
        }
    }
}
