/*
 * Holds one cached composable lambda whose body emits nothing, only optional trace start and end
 * events, or skips its group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons5 {
    val recomposerLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1091980426,
        false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(-1091980426, changed, -1, "androidx.compose.runtime.ComposableSingletons\$RecomposerKt.lambda\$-1091980426.<anonymous> (Recomposer.kt:469)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
