/*
 * Holds one composable lambda that renders NestSelectInputVariantsScreen inside Compose's skip
 * check and optional tracing.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.ui.nest.components.selectinput.NestSelectInputVariantsScreen

internal object SelectInputShowcase {
    /**
     * The lambda runs when the low two bits of changed differ from 2 or when bit 0 is set. For
     * example, changed = 2 may skip, while changed = 1 runs.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda: Function2<Composer, Int, Unit> = composableLambdaInstance(1766527480, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3 != 2), changed and 1)) {
            // The trace start and end calls happen only while tracing is active and must stay
            // paired.
            if (isTraceInProgress()) {
                traceEventStart(1766527480, changed, -1, "se.torlenor.android.ui.nest.components.selectinput.ComposableSingletons\$NestSelectInputKt.lambda\$1766527480.<anonymous> (NestSelectInput.kt:395)")
            }
            NestSelectInputVariantsScreen(
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On the skip path, the composer keeps the group's previous output.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
