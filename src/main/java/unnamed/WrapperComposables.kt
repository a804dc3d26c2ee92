/*
 * Keeps a single composable lambda that is created with a fixed key, is untracked and emits
 * nothing. When it runs, it only opens and closes a trace section if tracing is active. When the
 * composer decides not to run it, it skips to the end of its group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Holds the composable lambda singleton of the platform wrapper; the lambda emits no content.
 */
object WrapperComposables {
    /**
     * The two low bits of changed drive the first argument of shouldExecute. For example, changed
     * = 2 gives false and lets the composer skip, while changed = 0 gives true.
     */
    val lambdaNegative1759434350: BinaryFunction<Composer, Int, UnitSingleton> = composableLambdaInstance(
        key = -1759434350,
        tracked = false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1759434350,
                    changed,
                    -1,
                    "androidx.compose.ui.platform.ComposableSingletons\$Wrapper_androidKt.lambda\$-1759434350.<anonymous> (Wrapper.android.kt:101)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as BinaryFunction<Composer, Int, UnitSingleton>
}
