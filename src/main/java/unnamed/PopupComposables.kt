/*
 * Holds one composable lambda that draws nothing and does only the composer's skip check and
 * optional tracing.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object PopupComposables {
    /**
     * Composable lambda that draws nothing.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1131826196,
            false
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                // Trace start and end are each guarded by isTraceInProgress, so nothing is
                // recorded while no trace runs.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1131826196,
                        i,
                        -1,
                        "androidx.compose.ui.window.ComposableSingletons\$AndroidPopup_androidKt.lambda\$-1131826196.<anonymous> (AndroidPopup.android.kt:728)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // shouldExecute gets false as its first argument when the low two bits of i equal
                // 2, for example i = 6. When it returns false, the composer skips to this group's
                // end.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
