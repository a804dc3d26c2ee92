/*
 * Holds one cached composable lambda that draws NestRangeSelectInputShowCase. Compose calls it
 * with a Composer and a change bitmask. It either runs the showcase, wrapped in trace start and
 * end events while tracing is active, or skips the whole group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.ui.nest.components.rangeinput.NestRangeSelectInputShowCase

object NestRangeSelectInputSingletons {
    /**
     * Built once as an object property, so every call gets the same lambda instance; the same
     * numeric key also appears in traceEventStart.
     */
    @Suppress("UNCHECKED_CAST")
    val showcaseLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -990060646,
            false
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                // Start and end are checked separately, each against isTraceInProgress at that
                // moment.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -990060646, i, -1,
                        "se.torlenor.android.ui.nest.components.rangeinput.ComposableSingletons\$NestRangeSelectInputKt.lambda\$-990060646.<anonymous> (NestRangeSelectInput.kt:284)"
                    )
                }
                // The 0 is the changed bitmask passed to a showcase that takes no other
                // parameters.
                NestRangeSelectInputShowCase(
                    composer,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // For i = 2, the low two bits equal 2, so shouldExecute gets false; if it then
                // returns false, the previous output is kept.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
