/*
 * Holds one cached composable lambda that draws EmptySavedSearchHint and wraps the call in trace
 * events while tracing runs.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.myhemnet.ui.savedsearch.EmptySavedSearchHint

object EmptySavedSearchHintComposables {
    /**
     * shouldExecute gets false only when the low two bits of i are 2, meaning nothing changed. For
     * example, i = 2 lets the composer skip, while i = 0 runs the body.
     */
    @Suppress("UNCHECKED_CAST")
    val emptySavedSearchHintLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(545563106, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                // The trace uses the same key given to composableLambdaInstance, which ties the
                // event to this lambda.
                traceEventStart(545563106, i, -1, "se.torlenor.android.myhemnet.ui.savedsearch.ComposableSingletons\$EmptySavedSearchHintKt.lambda\$545563106.<anonymous> (EmptySavedSearchHint.kt:45)")
            }
            EmptySavedSearchHint(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>
}
