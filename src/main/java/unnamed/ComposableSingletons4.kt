/*
 * Holds two composable row-content lambdas, each created once through composableLambdaInstance
 * with a fixed key. Neither emits any UI: when run, each only opens and closes a trace section,
 * and otherwise it skips its group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Empty row content lambdas that only emit trace markers.
 */
object ComposableSingletons4 {

    /**
     * The bit test (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, so
     * changed 16 gives false and 17 gives true; on false the composer may skip straight to the
     * group end.
     */
    @Suppress("UNCHECKED_CAST")
    var lambda1260131259: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            1260131259,
            false
        ) { _: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1260131259,
                        changed,
                        -1,
                        "androidx.compose.material.ComposableSingletons\$AppBarKt.lambda\$1260131259.<anonymous> (AppBar.kt:164)"
                    )
                }
                // Checked again so the end event is sent only while tracing is on, pairing it with
                // the start above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit

    /**
     * Same shape as lambda1260131259, under its own key 269254275.
     */
    @Suppress("UNCHECKED_CAST")
    var lambda269254275: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            269254275,
            false
        ) { _: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        269254275,
                        changed,
                        -1,
                        "androidx.compose.material.ComposableSingletons\$AppBarKt.lambda\$269254275.<anonymous> (AppBar.kt:88)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit
}
